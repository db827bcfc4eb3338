/*
 * Routed header-image screen that only sets up its white title bar: a fixed title text and a back
 * button that closes the activity.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityUploadHeaderBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lang.common.base.ui.BaseActivity;

/**
 * 上传头像: the sign-up step for users without a header image (LoginPresenter.startMainActivity,
 * SelectMeetFriendActivity). Plain form: the screen with its title and back; choosing and
 * uploading a picture is not part of it.
 */
@Route(path = "/activity/UploadHeaderActivity")
public class UploadHeaderActivity extends BaseActivity<ActivityUploadHeaderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_header;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadWhiteBg.titleText.setText("上传头像");
        // Back just finishes this screen without setting any result, returning to whichever screen
        // started it.
        getBinding().commonHeadWhiteBg.back.setOnClickListener(v -> finish());
    }
}
