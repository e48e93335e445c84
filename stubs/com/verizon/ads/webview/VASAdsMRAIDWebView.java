// Stand-in for Verizon Ads SDK type com.verizon.ads.webview.VASAdsMRAIDWebView (ad service, not rebuilt): only the members the app calls.
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
