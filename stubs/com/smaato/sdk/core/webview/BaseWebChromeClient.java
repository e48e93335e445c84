// Stand-in for Smaato SDK type com.smaato.sdk.core.webview.BaseWebChromeClient (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.webview;

public class BaseWebChromeClient {

    public static interface WebChromeClientCallback {
        void onProgressChanged(int number);
    }
}
