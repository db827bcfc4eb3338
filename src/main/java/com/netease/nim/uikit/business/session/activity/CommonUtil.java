package com.netease.nim.uikit.business.session.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;

import com.lang.common.view.widget.roundtextview.RoundTextView;

import java.util.ArrayList;

/**
 * Helpers of the chat screens: a pick list, the grade badge, the auth badges and the online label.
 * The badges are drawn as the app draws them (cn.telrelix.app.v2.util.CommonUtil).
 */
public class CommonUtil {
    private static final CommonUtil INSTANCE = new CommonUtil();

    private AlertDialog pickDialog;

    private CommonUtil() {
    }

    public static CommonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Shows items as a list to pick one from; the pick goes to listener with its position.
     */
    public void showComm(Context context, final ArrayList<String> items, final FiltrateListerAnchor listener) {
        diss();
        pickDialog = new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSure(which, items.get(which));
                    }
                })
                .create();
        pickDialog.show();
    }

    /**
     * Closes the pick list if it is open.
     */
    public void diss() {
        if (pickDialog != null && pickDialog.isShowing()) {
            pickDialog.dismiss();
        }
        pickDialog = null;
    }

    public void setGrade(boolean anchor, int level, LinearLayout gradeBg) {
        cn.telrelix.app.v2.util.CommonUtil.getInstance().setGradeMine(anchor, level, gradeBg);
    }

    public void setGradeStr(boolean anchor, int level, TextView gradeStr, TextView lvGradeStr) {
        cn.telrelix.app.v2.util.CommonUtil.getInstance().setGradeStrMine(anchor, level, gradeStr, lvGradeStr);
    }

    /**
     * The true-face badge shows when the user passed the face check.
     */
    public void setShowTrueFaceAuthok(boolean trueFaceAuthOk, TextView view) {
        if (view != null) {
            view.setVisibility(trueFaceAuthOk ? View.VISIBLE : View.GONE);
        }
    }

    public void setShowRealPersonAuthok(boolean realPersonAuthOk, TextView view) {
        cn.telrelix.app.v2.util.CommonUtil.getInstance().setShowRealPersonAuthok(realPersonAuthOk, view);
    }

    /**
     * The online label: "在线" on green while online or free, "忙碌" on orange while busy, hidden
     * otherwise.
     */
    public void setOnlineUserStr(String online, RoundTextView view) {
        if (view == null) {
            return;
        }
        int color;
        if (TextUtils.equals(online, "online") || TextUtils.equals(online, "free")) {
            view.setText("在线");
            color = R.color.apputil_online;
        } else if (TextUtils.equals(online, "busy")) {
            view.setText("忙碌");
            color = R.color.apputil_busy;
        } else {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.getDelegate().setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
    }
}
