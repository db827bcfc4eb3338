/*
 * Shows a frameless, full-width prompt asking the user to enable notifications, branded with a
 * launcher icon and the app name. initData picks the icon by comparing a channel string against a
 * fixed chain of names, then fills in the title and the message text from the app_name resource.
 * Tapping the open button dismisses the dialog and hands off to NotificationPermissionUtils with
 * the application context. The dismiss icon only closes the dialog.
 */
package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogNotificationPermissionBinding;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;

import com.lang.common.base.ui.BaseDialogFragment;
import com.lang.common.utils.UiUtil;

public class NotificationDialog extends BaseDialogFragment<DialogNotificationPermissionBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notification_permission;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with AlertDialogStyle removes the default dialog frame; it is set in
        // onCreate so that it takes effect before the dialog itself is created.
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Widening happens in onResume so that it applies to the window of the dialog that is
        // actually showing.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = UiUtil.getDisplayWidth();
            window.setAttributes(params);
        }
    }

    /**
     * Every step here writes to views through getBinding(), so the binding must already exist when
     * this runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // The channel is a fixed local value, so only one branch of the chain below can run; with
        // "jiujiang" it is the branch that sets ic_jiujiang_launcher.
        String channel = "jiujiang";

        // TextUtils.equals compares strings by content and tolerates null, and the first matching
        // branch wins; each branch only sets one mipmap on ivLogo.
        if (TextUtils.equals(channel, "youbaikeji")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_ybkj_launcher7);
        }else if (TextUtils.equals(channel, "lotchat")) {
            // lotchat uses the generic ic_launcher mipmap rather than a channel-specific icon.
            getBinding().ivLogo.setImageResource(R.mipmap.ic_launcher);
        }else if (TextUtils.equals(channel, "guangxishouxin")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        }else if (TextUtils.equals(channel, "bendiyuehui")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_bdyh_launcher);
        }else if (TextUtils.equals(channel, "moshengsheng")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mss_launcher);
        }else if (TextUtils.equals(channel, "shouxin")) {
            // Different channel names can share an icon: this branch and the guangxishouxin branch
            // both use ic_shouxin_launcher.
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shouxin_launcher);
        }else if (TextUtils.equals(channel, "vk0")) {
            // vk0 and sw08 get the same icon as the final else, so removing either branch would
            // not change what they show.
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        }else if (TextUtils.equals(channel, "sw08")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        }else if (TextUtils.equals(channel, "youyang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_yyangmob_launcher);
        }else if (TextUtils.equals(channel, "shiwei")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_shiwei_launcher);
        }else if (TextUtils.equals(channel, "zzsoulpp")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_zzsoulpp_launcher);
        }else if (TextUtils.equals(channel, "suliao")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_suliao_launcher3);
        }else if (TextUtils.equals(channel, "lianaiht")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lianaiht_launcher);
        }else if (TextUtils.equals(channel, "nearbychat")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nearbychat_launcher);
        }else if (TextUtils.equals(channel, "liaoxin")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_liaoxin_launcher);
        }else if (TextUtils.equals(channel, "island")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_island_launcher);
        }else if (TextUtils.equals(channel, "talian")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        }else if (TextUtils.equals(channel, "honey")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        }else if (TextUtils.equals(channel, "talian")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talian_launcher);
        }else if (TextUtils.equals(channel, "honey")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_talianhoney_launcher);
        }else if (TextUtils.equals(channel, "miliao")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_miliao_launcher);
        }else if (TextUtils.equals(channel, "tcxy")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcxy_launcher);
        }else if (TextUtils.equals(channel, "piwan")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_piwan_launcher);
        }else if (TextUtils.equals(channel, "jmlajy")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jmlajy_launcher);
        }else if (TextUtils.equals(channel, "tcjm")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tcjm_launcher);
        }else if (TextUtils.equals(channel, "nighttalk")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_nighttalk_launcher);
        }else if (TextUtils.equals(channel, "monear")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_monear_launcher);
        }else if (TextUtils.equals(channel, "xywl")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_xywl_launcher);
        }else if (TextUtils.equals(channel, "friend")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_friend_launcher);
        }else if (TextUtils.equals(channel, "onlytongchengzh")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tczh_launcher);
        }else if (TextUtils.equals(channel, "tempg")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempg_launcher2);
        }else if (TextUtils.equals(channel, "kuangyi")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_kuangyi_launcher);
        }else if (TextUtils.equals(channel, "shizhixiangkou")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_juhui_launcher);
        }else if (TextUtils.equals(channel, "hengtong")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_hengtong_launcher);
        } else if (TextUtils.equals(channel, "jiujiang")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_jiujiang_launcher);
        } else if (TextUtils.equals(channel, "mingzai")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_mingzai_launcher);
        } else if (TextUtils.equals(channel, "chuqiao")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_chuqiao_launcher);
        } else if (TextUtils.equals(channel, "temphbd")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphbd_launcher);
        } else if (TextUtils.equals(channel, "temphss")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_temphss_launcher);
        } else if (TextUtils.equals(channel, "tempa")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_tempa_launcher);
        } else if (TextUtils.equals(channel, "taishan")) {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_taishan_launcher);
        } else {
            getBinding().ivLogo.setImageResource(R.mipmap.ic_lvliao_launcher);
        }

        // Both texts come from the app_name resource, so the title and message follow the name
        // defined in the build's resources, not the channel value above.
        getBinding().tvAppName.setText(getResources().getText(R.string.app_name));
        // The message joins the app name and a fixed Chinese sentence by string concatenation, and
        // that sentence is held in code rather than in resources.
        getBinding().tvContent
                .setText(getResources().getText(R.string.app_name) + "平台向你发来一条消息");
    }

    @Override
    public void setListener() {
        // The dismiss icon only closes the dialog; no settings screen is opened.
        getBinding().ivDismiss.setOnClickListener((v) -> dismissAllowingStateLoss());

        getBinding().btnOpen.setOnClickListener(this::openNotificationSettings);
    }

    private void openNotificationSettings(View view) {
        // The dialog is dismissed first, then the notification settings flow starts with the
        // application context held by MyApplication instead of the fragment's own context.
        dismissAllowingStateLoss();
        NotificationPermissionUtils.startNotification(MyApplication.getInstance().context);
    }
}
