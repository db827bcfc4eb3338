/*
 * Builds a full-size WebView in onCreateView, turns on JavaScript and DOM storage, and loads the
 * server address joined with getPagePath. onDestroyView stops, detaches and destroys that same
 * view. A fresh WebView is made each time the view is created, so no page state survives a view
 * teardown.
 */
package cn.telrelix.app.v2.module.fingerweb;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.net.load.NetConfig;

/**
 * A page of the find tab that shows a web page of the app's server. The page's path under the
 * server address is given by the subclass. Links open inside the same view.
 */
public abstract class LotBarWebFragment extends Fragment {

    private WebView webView;

    /**
     * Path of the page under the server address, without a leading "/".
     */
    protected abstract String getPagePath();

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes the view handle navigations itself instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // No slash is added here, so for NewLotBarFragment the address is the server URL followed
        // directly by h5/newLotBar.
        webView.loadUrl(NetConfig.getServerUrl(requireContext()) + getPagePath());
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            // Cleared so that a second onDestroyView finds null and skips the teardown.
            webView = null;
        }
        super.onDestroyView();
    }
}
