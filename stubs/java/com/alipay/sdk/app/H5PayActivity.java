/*
 * Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves: the SDK's web pay page. The app only
 * checks whether this page is on top; nothing pays here. Started, it closes at once as cancelled (unpaid).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class H5PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
