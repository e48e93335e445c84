// Stand-in for Verizon Ads SDK type com.verizon.ads.webview.VASAdsWebView (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.webview;

public class VASAdsWebView {

    public static interface LoadDataListener {
    }
}
