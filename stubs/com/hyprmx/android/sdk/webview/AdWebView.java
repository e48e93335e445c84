// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.webview.AdWebView (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.webview;

public class AdWebView {
}
