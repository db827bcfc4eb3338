/*
 * Edits an existing chat room's name, category tag and announcement. The room comes in as the
 * roomInfo extra set by MyRoomActivity. initData asks the presenter for the category catalog, and
 * message 3 fills the flow layout with one view per tag and preselects the first. Tag taps update
 * selectedTag. On commit, the presenter receives the changed fields, with unchanged ones sent as
 * empty strings. A changed announcement is also pushed to the NetEase IM chat room, and message 4
 * confirms the save and closes the screen.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.view.AutoFlowLayout;
import cn.telrelix.app.v2.databinding.ActivityRoomInfoEditBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.RxViewUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * Describe：编辑聊天室信息
 */
@Route(path = "/activity/RoomInfoEditActivity")
public class RoomInfoEditActivity extends BaseActivity<ActivityRoomInfoEditBinding> implements View.OnClickListener,
        IView {
    /**
     * Category names from message 3, in the same order as the flow layout's children, so an item
     * index maps directly to a tag. Null until loaded.
     */
    private List<String> tags;
    /**
     * Set to the first tag when the catalog loads; a commit before that sends null as the tag.
     */
    private String selectedTag;
    private CreateRoomPresenter presenter;
    private AutoFlowLayout flowLayout;

    /**
     * Supplied by MyRoomActivity's navigation extra; initData and onClick dereference it, so this
     * screen needs it.
     */
    @Autowired
    RoomInfo roomInfo;

    @Autowired
    LangService mLangService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_info_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadBinding.titleText.setText("我的聊天室");
        presenter = new CreateRoomPresenter(mContext, this, this, bindUntilEvent(ActivityEvent.DESTROY));
        presenter.loadCatalog();
        flowLayout = getBinding().flowLayout;
        //设置监听
        flowLayout.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int index, View v) {
                // Any tap other than the first item clears the first item's initial selection.
                if (index != 0) {
                    flowLayout.getChildAt(0).setSelected(false);
                }
                if (selectedTag.equals(tags.get(index))) {
                    flowLayout.getChildAt(index).setSelected(true);
                }
                // The tapped tag becomes the one sent on the next commit.
                selectedTag = tags.get(index);
            }
        });
        getBinding().roomIdText.setText(roomInfo.id);
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setClickListener(getBinding().commitText, this);
        RxViewUtil.setClickListener(getBinding().commonHeadBinding.back, this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit_btn:
                String name = getBinding().nameInput.getText().toString();
                // A name equal to the current one is replaced by an empty string, so only edited
                // fields carry a value. For example, an untouched name "A" is sent as "".
                if (TextUtils.equals(name, roomInfo.name)) {
                    name = "";
                }
                String announcement = getBinding().announcementInput.getText().toString();
                if (TextUtils.equals(announcement, roomInfo.announcement)) {
                    announcement = "";
                }
                // Sent on every commit, even when nothing changed; the last argument is always an
                // empty string.
                presenter.updateChatRoomInfo(roomInfo.id, name, selectedTag, announcement, "");

                // Only a changed, non-empty announcement reaches the IM room, addressed by
                // platformRoomId. The call is made right away and does not wait for the
                // presenter's message 4.
                if (!TextUtils.isEmpty(announcement)) {
                    // 修改聊天室公告
                    ChatRoomUpdateInfo updateInfo = new ChatRoomUpdateInfo();
                    updateInfo.setAnnouncement(announcement);
                    NIMClient.getService(ChatRoomService.class)
                            .updateRoomInfo(roomInfo.platformRoomId, updateInfo, true, null);
                }
                break;
        }
    }

    @Override
    protected void setImmersionBar() {
        // The status bar padding goes to statusBarView, and the dark-font setting follows
        // isDark().
        ImmersionBar.with(this).statusBarView(getBinding().statusBarView)
                .fitsSystemWindows(true).statusBarDarkFont(isDark()).init();
    }

    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        // Codes 2, 3 and 4 are handled; any other code is ignored.
        switch (mvpMessage.what) {
            case 4:
                // 聊天室信息已保存
                RoomInfo roomInfo = (RoomInfo) mvpMessage.obj;
                MessageToast.show(mContext,"保存成功");
                // A successful save closes the editor and returns to the previous screen.
                finish();
                break;
            case 2:
                // 聊天室已开启，进入房间
                RoomInfo openRoomInfo = (RoomInfo) mvpMessage.obj;
                CallUtil.getInstance().enterRoomClick(this, openRoomInfo);
                break;
            case 3:
                // 分类标签加载完成
                tags = (List<String>) mvpMessage.obj;
                for (String tag : tags) {
                    // With a null parent, the root's layout_ attributes from the item layout are
                    // not applied, and the flow layout gives the view its own parameters.
                    View view = LayoutInflater.from(this).inflate(R.layout.item_change_attribute, null);
                    TextView attrTag = (TextView) view.findViewById(R.id.tv_attr_tag);
                    attrTag.setText(tag);
                    flowLayout.addView(view);
                }
                // The first tag starts selected, both in selectedTag and on its view, so a commit
                // without a tap still sends a category.
                selectedTag = tags.get(0);
                flowLayout.getChildAt(0).setSelected(true);
                break;
        }
    }
}
