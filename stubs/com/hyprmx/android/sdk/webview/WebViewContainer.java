// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.webview.WebViewContainer (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.webview;

public class WebViewContainer {
    public android.webkit.WebView webView;

    public void removeAllViews() {
    }

    public Object loadUrl(String text, Object value) {
        return null;
    }

    public static int clinitTrigger;
}
