// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener (ad service, not rebuilt): only the members the app calls.
// The app module hands it out as its navigator (app.contract.AdEventSource); the SDK controller enables it at init and
// disables and unregisters it at clean-up.
package com.hyprmx.android.sdk.powersavemode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.hyprmx.android.sdk.webview.AdWebView;

import app.contract.AdEventSource;

public class DefaultPowerSaveModeListener extends BroadcastReceiver implements AdEventSource {
    public final Context context;
    public boolean enabled;

    public DefaultPowerSaveModeListener(Context context, PowerManager powerManager, Object scope) {
        this.context = context;
    }

    public boolean isLowPowerEnabled() {
        return false;
    }

    public void registerWebView(AdWebView webView) {
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
