/*
 * Lets the user apply for a chat room by typing a name and checking category chips; commit asks
 * CreateRoomPresenter to create the room. initData clears the shared selections, sets up the title
 * bar, builds the presenter with this activity as both lifecycle provider and view, prepares an
 * empty horizontal chip list and requests the catalog. The presenter answers through
 * handleMessage, which fills the chips from the catalog or from built-in names on error. The
 * create result arrives as MSG_ROOM_INFO, and its audit status picks the toast and whether the
 * screen closes.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TestBean;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.room.adapter.ChatRoomClsAdapter;
import cn.telrelix.app.v2.anchor.module.activity.room.adapter.OnItemClickListener;
import cn.telrelix.app.v2.anchor.module.activity.room.adapter.SkilledClsAdapter;
import cn.telrelix.app.v2.databinding.ActivityApplyChatRoomBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApplyChatRoomActivity extends BaseActivity<ActivityApplyChatRoomBinding> implements
        View.OnClickListener, IView {


    @Autowired
    LangService mLangService;

    private List<TestBean> tagList;
    private ChatRoomClsAdapter tagAdapter;
    private RecyclerView tagRecyclerView;
    private RecyclerView skillRecyclerView;
    private SkilledClsAdapter skillAdapter;
    private List<TestBean> skillList;

    /**
     * Both sets are static, so the chip adapters read them; each new screen clears them in initData.
     */
    public static Set<Integer> selectedTagPositions = new HashSet<>();
    public static Set<Integer> selectedSkillPositions = new HashSet<>();
    private boolean selectMode = true;
    private String placeholderText = "";
    public Set<String> selectedTagNames = new HashSet<>();
    /**
     * Names of the checked skill chips, changed only by toggleSkillSelection. Being a HashSet,
     * their order on commit is the set's iteration order, not the order of clicks.
     */
    public Set<String> selectedSkillNames = new HashSet<>();

    private CreateRoomPresenter presenter;
    private List<String> categoryNames;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The names chosen are this screen's own: a new screen starts with no chip checked.
        selectedTagPositions.clear();
        selectedSkillPositions.clear();
        getBinding().titleBar.titleText.setText("申请聊天室");
        getBinding().titleBar.back.setOnClickListener(this);
        getBinding().commitBtn.setOnClickListener(this);
        // This activity serves as both lifecycle provider and view. The transformer ends each
        // presenter request at this screen's DESTROY event, so replies after that are not
        // delivered.
        presenter = new CreateRoomPresenter(mContext, this, this, bindUntilEvent(ActivityEvent.DESTROY));
        initSkillList();
        bindSkillClickListener();
        // The list and adapter must exist before this call, because the reply and error handlers
        // append to skillList and notify skillAdapter.
        presenter.loadCatalog();
    }

    /**
     * Starts with an empty horizontal list; chips are added only in handleMessage, once the
     * catalog reply or error arrives.
     */
    private void initSkillList() {
        skillRecyclerView = getBinding().skillRv;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        skillRecyclerView.setLayoutManager(layoutManager);

        skillList = new ArrayList<>();
        skillAdapter = new SkilledClsAdapter(this, skillList);
        skillRecyclerView.setAdapter(skillAdapter);
    }

    /**
     * Long presses are ignored; a click toggles the skill chip at that position.
     */
    private void bindSkillClickListener() {
        skillAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                toggleSkillSelection(position);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
    }

    private void toggleTagSelection(int position) {
        if (selectedTagPositions.contains(position)) {
            selectedTagPositions.remove(position);
            selectedTagNames.remove(tagList.get(position).getTagName());
        } else {
            selectedTagPositions.add(position);
            selectedTagNames.add(tagList.get(position).getTagName());
        }
        if (selectedTagPositions.size() == 0) {
            tagAdapter.notifyDataSetChanged();
            selectMode = false;
        } else {
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Flips the skill chip at position: if present, it and its name are removed, otherwise both
     * are added, so clicking position 0 twice leaves both sets empty again. position must be a
     * valid index into skillList. The whole adapter is redrawn either way so every chip re-reads
     * the static set.
     */
    private void toggleSkillSelection(int position) {
        if (selectedSkillPositions.contains(position)) {
            // Set only has remove(Object), so position is boxed and removed by value, not treated
            // as an index.
            selectedSkillPositions.remove(position);
            selectedSkillNames.remove(skillList.get(position).getTagName());
        } else {
            selectedSkillPositions.add(position);
            selectedSkillNames.add(skillList.get(position).getTagName());
        }
        if (selectedSkillPositions.size() == 0) {
            skillAdapter.notifyDataSetChanged();
            selectMode = false;
        } else {
            skillAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    public void showMessage(int msg) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. Commit hands the current name and skill choice to the presenter,
        // whose success comes back through handleMessage as MSG_ROOM_INFO.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_btn:
                // The name is sent as typed, untrimmed. tags carries the chosen skill chips.
                String roomName = getBinding().roomNameEt.getText().toString();
                // The set is copied into a new list for the request; an empty name or an empty
                // selection is passed on unchanged.
                presenter.createChatRoom(roomName, new ArrayList<>(selectedSkillNames));
                break;
        }
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Called for each presenter reply; what picks the case and also the type of obj, and
        // MSG_ROOM_LIST replies are ignored.
        switch (mvpMessage.what) {
            case CreateRoomPresenter.MSG_ROOM_LIST:
                break;
            case CreateRoomPresenter.MSG_ROOM_INFO:
                RoomInfo roomInfo = (RoomInfo) mvpMessage.obj;
                // waitaudit and auditpass both close the screen, each with its own toast.
                // auditnopass only toasts and keeps the screen open. Any other status does
                // nothing, including null, since TextUtils.equals tolerates null.
                if (TextUtils.equals(roomInfo.auditstatus, "waitaudit")) {
                   MessageToast.show(mContext, "创建聊天室成功，正在审核");
                   finish();
                } else if (TextUtils.equals(roomInfo.auditstatus, "auditpass")) {
                   MessageToast.show(mContext, "创建聊天室成功");
                   finish();

                } else if (TextUtils.equals(roomInfo.auditstatus, "auditnopass")) {
                   MessageToast.show(mContext, "创建聊天室失败");
                }
                break;
            case CreateRoomPresenter.MSG_CATALOG:
                // obj is the list of catalog names built by loadCatalog; the cast is unchecked.
                categoryNames = (List<String>) mvpMessage.obj;
                for (int i = 0; i < categoryNames.size(); i++) {
                    // Ids are 1-based positions written as strings, so the third name gets id "3".
                    skillList.add(new TestBean("" + (i + 1), categoryNames.get(i)));
                }
                skillAdapter.notifyDataSetChanged();
                break;
            case CreateRoomPresenter.MSG_ERROR:
                // Falls back to two built-in names when the catalog request fails; an empty but
                // successful reply yields the presenter's three defaults instead.
                skillList.add(new TestBean("1", "交友"));
                skillList.add(new TestBean("2", "娱乐"));
                skillAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The layout name matches the ActivityApplyChatRoomBinding type, because data binding names
     * each binding class after its layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_chat_room;
    }

}
