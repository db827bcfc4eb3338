package cn.telrelix.app.v2.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.DialogPushMessageBinding;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;

import com.lang.common.base.ui.BaseDialogFragment;

/**
 * A pushed "flash" message shown as a web page. Argument "pushInfo": flashContent is a URL
 * (http/https) or HTML. A tapped link with the app's own scheme is handled like a push URL and
 * closes the dialog.
 */
public class PushMessageDialog extends BaseDialogFragment<DialogPushMessageBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_push_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PushInfo pushInfo = getArguments() != null ? getArguments().getParcelable("pushInfo") : null;
        if (pushInfo == null) {
            dismissAllowingStateLoss();
            return;
        }
        WebView webView = getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    return false;
                }
                PushInfo target = new PushInfo();
                target.url = url;
                AnalysisMessageUtil.getInstance().urlAnalyze(target);
                dismissAllowingStateLoss();
                return true;
            }
        });
        String content = pushInfo.flashContent;
        if (!TextUtils.isEmpty(content) && (content.startsWith("http://") || content.startsWith("https://"))) {
            webView.loadUrl(content);
        } else {
            webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        }
    }

    @Override
    public void updateData() {
    }
}
