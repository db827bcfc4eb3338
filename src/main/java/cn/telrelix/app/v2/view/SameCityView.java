/*
 * Builds a titled, horizontally scrolling row of anchor cells in code and fills it from a service
 * call. setup stores the fragment manager, asks the LangService found through ARouter for COUNT
 * quality anchors of the video type, and passes each result to showAnchors. Each cell shows a
 * circular avatar and a nickname, and tapping it asks CallUtil to show the video call offer for
 * that anchor.
 */
package cn.telrelix.app.v2.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.net.provider.LangService;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.image.ImageDisplayHelper;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

import io.reactivex.ObservableTransformer;

/**
 * The "优选" header of the same-city list: a row of recommended (quality) anchors loaded by
 * itself; tapping one offers a video call with that anchor.
 */
public class SameCityView extends LinearLayout {
    private static final int COUNT = 10;
    private final LinearLayout anchorRow;
    /**
     * Set by setup; until then, taps on cells do nothing.
     */
    private FragmentManager fragmentManager;

    public SameCityView(Context context) {
        this(context, null);
    }

    public SameCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(12);
        setPadding(padding, padding / 2, padding, padding / 2);
        TextView title = new TextView(context);
        title.setText("优选主播");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(title);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        anchorRow = new LinearLayout(context);
        anchorRow.setOrientation(HORIZONTAL);
        scrollView.addView(anchorRow);
        addView(scrollView);
    }

    /**
     * Loads the recommended anchors; the request ends with the host (transformer). The fragment
     * manager shows the call offer.
     */
    @SuppressWarnings("unchecked")
    public void setup(LifecycleProvider lifecycleProvider, ObservableTransformer transformer, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        LangService langService = ARouter.getInstance().navigation(LangService.class);
        // The request is composed with the caller's transformer before subscribing, so its
        // threading and lifetime are whatever the host supplies.
        langService.getQualityAnchor(COUNT, "video")
                .compose(transformer)
                .subscribe(new HttpSubscriber<List<UserInfo>>() {
                    @Override
                    public void onNext(List<UserInfo> userInfos) {
                        // Each result replaces all cells in the row.
                        showAnchors(userInfos);
                    }
                });
    }

    private void showAnchors(List<UserInfo> userInfos) {
        // Old cells are removed first, so a null list leaves the row empty rather than showing
        // stale anchors.
        anchorRow.removeAllViews();
        if (userInfos == null) {
            return;
        }
        for (UserInfo userInfo : userInfos) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(dp(6), dp(8), dp(6), 0);
            ImageView avatar = new ImageView(getContext());
            cell.addView(avatar, new LayoutParams(dp(60), dp(60)));
            // The avatar URL and nickname come straight from the UserInfo entry; the 64 dp name
            // width is a little wider than the 60 dp avatar.
            ImageDisplayHelper.getInstance().loadCircleImage(getContext(), userInfo.headerImg, avatar);
            TextView name = new TextView(getContext());
            name.setText(userInfo.nickname);
            name.setSingleLine(true);
            name.setMaxWidth(dp(64));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(Color.parseColor("#666666"));
            cell.addView(name);
            // The lambda captures this loop's userInfo, so each cell offers a call to its own
            // anchor; the fragment manager is read at tap time.
            cell.setOnClickListener(v -> {
                if (fragmentManager != null) {
                    CallUtil.getInstance().showCallQualityAnchor(fragmentManager, userInfo, "video", "sameCityOptimization");
                }
            });
            anchorRow.addView(cell);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
