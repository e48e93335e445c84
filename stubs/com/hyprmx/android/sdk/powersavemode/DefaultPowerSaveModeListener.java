// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.powersavemode;

import android.content.Context;
import android.os.PowerManager;

import com.hyprmx.android.sdk.webview.AdWebView;

public class DefaultPowerSaveModeListener {
    public DefaultPowerSaveModeListener(Context context, PowerManager powerManager, Object scope) {
    }

    public boolean isLowPowerEnabled() {
        return false;
    }

    public void registerWebView(AdWebView webView) {
    }
}
