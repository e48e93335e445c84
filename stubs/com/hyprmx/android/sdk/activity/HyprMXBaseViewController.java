// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXBaseViewController (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import com.hyprmx.android.sdk.webview.AdWebView;

import android.app.AlertDialog;
import android.app.Activity;

public class HyprMXBaseViewController {
    public Object webViewHolder;

    public AlertDialog alertDialog;

    public Object adStateObserver;

    public Object activityHost;

    public Activity activity;

    public Object dialogPresenter;

    public Object powerSaveModeListener;

    public AdWebView webView;

    public Object omListener;
}
