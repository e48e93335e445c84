// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.powersavemode;

import com.hyprmx.android.sdk.webview.AdWebView;

public class DefaultPowerSaveModeListener {
    public Object registerWebView(AdWebView arg0) {
        return null;
    }
}
