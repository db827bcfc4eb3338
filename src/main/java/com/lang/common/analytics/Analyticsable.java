/*
 * Each call takes the Context it reports from; the page calls also carry a page name string.
 */
package com.lang.common.analytics;

import android.content.Context;

/** A usage-analytics backend: page views and session resume/pause. */
public interface Analyticsable {

    void onPageStart(Context context, String page);

    void onPageEnd(Context context, String page);

    void onResume(Context context);

    void onPause(Context context);
}
