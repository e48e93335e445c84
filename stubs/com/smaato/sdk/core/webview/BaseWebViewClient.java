// Stand-in for Smaato SDK type com.smaato.sdk.core.webview.BaseWebViewClient (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {

    public static interface WebViewClientCallback {
        void onHttpError(Object value1, Object value2);

        void onPageFinishedLoading(String text);

        void onPageStartedLoading(String text);

        void onGeneralError(int number, String text1, String text2);
    }
}
