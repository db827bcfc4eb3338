/*
 * Screen where the user types a line of text for a chat room and saves it through
 * CreateRoomPresenter.updateChatRoomInfo. initData builds the presenter and a header whose
 * right-hand text acts as Save. setListener hooks up the back and Save views, and onClick sends
 * the trimmed text with roomInfo.id. handleMessage closes the screen with result code 101 when the
 * presenter posts message 4. roomInfo is filled by ARouter injection and is read on Save, so the
 * launch intent must carry it.
 */
package cn.telrelix.app.v2.module.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.room.CreateRoomPresenter;
import cn.telrelix.app.v2.databinding.ActEditWelcomeBinding;
import cn.telrelix.app.v2.model.RoomInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;

import com.melnonex.mvp.IView;
import com.melnonex.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.utils.RxViewUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class EditWelcomeActivity extends BaseActivity<ActEditWelcomeBinding> implements View.OnClickListener, IView {

    private UserInfo mUserInfo;

    private CreateRoomPresenter createRoomPresenter;

    LangService mLangService;

    RoomInfo roomInfo;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The lifecycle transformer handed to the presenter ties its requests to this activity,
        // ending them at DESTROY.
        createRoomPresenter = new CreateRoomPresenter(this,this,this,bindUntilEvent(ActivityEvent.DESTROY));
        mUserInfo = UserUtil.getInstance().getUserInfo();
        getBinding().commonHead.rightText.setVisibility(View.VISIBLE);
        getBinding().commonHead.rightText.setTextColor(ContextCompat.getColor(this, R.color.color_EF1263));
        getBinding().commonHead.rightText.setText(R.string.save);
        getBinding().commonHead.titleText.setText(R.string.room_welcome);
    }

    @Override
    public void setListener() {
        super.setListener();
        RxViewUtil.setOnClickListener(getBinding().commonHead.back,this);
        RxViewUtil.setOnClickListener(getBinding().commonHead.rightText,this);
    }

    @Override
    protected boolean isDark() {
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_text:
                // Save does nothing when no user info is stored or when the text is blank after
                // trimming; for example "   " trims to "" and is ignored.
                if (mUserInfo != null) {
                    String text = getBinding().editText.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    // Only the last argument carries the typed text; the three middle arguments
                    // are passed as empty strings.
                    createRoomPresenter.updateChatRoomInfo(roomInfo.id,"","","",text);
                }
                break;

        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Message 4 comes back from the presenter after the update; the caller gets the
            // trimmed editor text under "name", not the RoomInfo carried in message.obj.
            case 4:
                RoomInfo roomInfo = (RoomInfo) message.obj;
                Intent dataIntent = new Intent();
                dataIntent.putExtra("name",getBinding().editText.getText().toString().trim());
                setResult(101,dataIntent);
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_welcome;
    }
}
