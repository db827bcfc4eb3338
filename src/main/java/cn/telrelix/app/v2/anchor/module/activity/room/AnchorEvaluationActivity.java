/*
 * Shows a form for rating an anchor, with tag chips laid out by a FlowLayoutManager, two text
 * views and a send button. initData resets the shared chip selection, wires the button and fills
 * the chip list, then routes chip clicks to toggleTagSelection. That method keeps the static
 * position set and the instance name set in step. Pressing send posts the user id, anchor id,
 * chosen names and both texts through mLangService, and closes the screen once a result arrives.
 * The request is tied to this screen's DESTROY event.
 */
package cn.telrelix.app.v2.anchor.module.activity.room;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.TestBean;
import cn.telrelix.app.v2.anchor.module.activity.room.adapter.OnItemClickListener;
import cn.telrelix.app.v2.anchor.view.dialog.AnchorEvaluationAdapter;
import cn.telrelix.app.v2.anchor.view.dialog.FlowLayoutManager;
import cn.telrelix.app.v2.databinding.DialogAnchorEvaluationBinding;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.view.adapter.SpacesItemDecoration;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AnchorEvaluationActivity extends BaseActivity<DialogAnchorEvaluationBinding> implements
        View.OnClickListener {
    @Autowired
    LangService mLangService;

    private UserInfo mUserInfo;

    private List<TestBean> tagList;
    private AnchorEvaluationAdapter tagAdapter;
    /**
     * Static, so the chip adapter reads it; each new screen clears it in initData.
     */
    public static Set<Integer> selectedTagPositions = new HashSet<>();
    private boolean selectMode = true;
    /**
     * Chosen tag names; toggleTagSelection adds or removes one name here each time it adds or
     * removes a position in selectedTagPositions.
     */
    public Set<String> selectedTagNames = new HashSet<>();
    private String time = "";
    @Override
    public void initData(Bundle savedInstanceState) {
        // The names chosen are this screen's own: a new screen starts with no chip checked.
        selectedTagPositions.clear();
        getBinding().sayHelloSendTv.setOnClickListener(this);
        // Read once when the screen opens; onClick reads mUserInfo.id, so a null user here fails
        // only when send is pressed.
        mUserInfo = UserUtil.getInstance().getUserInfo();
        FlowLayoutManager layoutManager = new FlowLayoutManager(this, true);
        getBinding().evaluationRv.setLayoutManager(layoutManager);

        tagList = new ArrayList<>();
        // The adapter is created over the still-empty list; the tags are added after this and
        // announced by the single notifyDataSetChanged below.
        tagAdapter = new AnchorEvaluationAdapter(this, tagList);

        getBinding().evaluationRv.addItemDecoration(new SpacesItemDecoration(5));
        getBinding().evaluationRv.setAdapter(tagAdapter);

        tagList.add(new TestBean("1", "不文明"));
        tagList.add(new TestBean("2", "敷衍了事"));
        tagList.add(new TestBean("3", "性别不符"));
        tagList.add(new TestBean("4", "引导去微信QQ平台"));
        tagList.add(new TestBean("2", "敷衍了事"));
        tagList.add(new TestBean("3", "性别不符"));
        tagAdapter.notifyDataSetChanged();

        // Long presses are ignored; only a plain click toggles a chip.
        tagAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                toggleTagSelection(position);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
    }

    /**
     * Flips the chip at position: if present, it and its name are removed, otherwise both are
     * added, so clicking position 2 twice leaves both sets as they were. position must be a valid
     * index into tagList. The whole adapter is redrawn in either case so every chip re-reads the
     * static set.
     */
    private void toggleTagSelection(int position) {
        if (selectedTagPositions.contains(position)) {
            // Set only has remove(Object), so position is boxed and removed by value, not treated
            // as an index.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the send button registers this listener, so no other id reaches this method.
        if (v.getId() == R.id.say_hello_send_tv) {
            // 评价主播
            // The rated anchor comes with the "anchorId" extra; the chosen tags go comma-joined.
            mLangService.evaluationAnchor(mUserInfo.id, getIntent().getStringExtra("anchorId"), time,
                    getBinding().evaluationTv.getText().toString(),
                    TextUtils.join(",", selectedTagNames), getBinding().hitiTv.getText().toString().trim()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new HttpSubscriber<String>() {
                // Only success closes the screen; no onError is overridden here, so after a failed
                // send the form stays open with its entries.
                @Override
                public void onNext(String result) {
                    AnchorEvaluationActivity.this.finish();
                }
            });
        }

    }

    /**
     * The layout name matches the DialogAnchorEvaluationBinding type, because data binding names
     * each binding class after its layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_anchor_evaluation;
    }


}
