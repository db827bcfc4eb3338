/*
 * Shows a web page inside the app. initData reads the title and url extras, builds a
 * JavaScript-enabled WebView in code and adds it to the layout root; back walks the page history
 * before leaving, and onDestroy releases the WebView.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityWebBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lang.common.base.ui.BaseActivity;

/**
 * 通用web容器. Shows the page given by the "url" extra, with the "title" extra as the screen title
 * (agreements, privacy policy, in-app links). Opened by Intent or by the /activity/WebActivity route.
 */
@Route(path = "/activity/WebActivity")
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Null until initData runs, which is why onBackPressed and onDestroy check it.
     */
    private WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // An empty or missing title leaves the activity's default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // The binding root is cast to ViewGroup just below, so activity_web's root must be a
        // layout container.
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of handing off to a browser.
        mWebView.setWebViewClient(new WebViewClient());
        ((ViewGroup) getBinding().getRoot()).addView(mWebView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without a url the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
