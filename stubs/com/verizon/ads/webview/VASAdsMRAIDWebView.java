// Stand-in for Verizon Ads SDK type com.verizon.ads.webview.VASAdsMRAIDWebView (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.webview;

import android.content.Context;

import com.verizon.ads.EnvironmentInfo;

public class VASAdsMRAIDWebView extends VASAdsWebView {
    public VASAdsMRAIDWebView(Context context, boolean mraidEnabled, EnvironmentInfo.AdvertisingIdInfo advertisingIdInfo, Object listener) {
    }
}
