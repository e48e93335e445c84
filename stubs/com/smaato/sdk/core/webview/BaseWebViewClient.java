// Stand-in for Smaato SDK type com.smaato.sdk.core.webview.BaseWebViewClient (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.webview;

public interface BaseWebViewClient {

    interface WebViewClientCallback {
    }
}
