package app.chrome;

import ad.events.AdEventPayload;

/**
 * View side of a web view presenter. It exposes the WebView and its hosting activity, loads a URL
 * with a user-agent argument (the shown callers pass null), and toggles the JavaScript interface
 * and scroll bars. It also tracks a page-ready flag together with a callback.
 */
public interface WebViewView extends AdEventPayload, WebViewEventSink {
    android.webkit.WebView getWebView();

    void loadUrl(String url, String userAgent);

    void addJavascriptInterface();

    void removeJavascriptInterface();

    void setHorizontalScrollBarEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);

    boolean isPageReady();

    void setPageReady(boolean ready);

    kotlin.jvm.functions.Function0<kotlin.Unit> getPageReadyCallback();

    void setPageReadyCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    android.app.Activity getContainingActivity();
}
