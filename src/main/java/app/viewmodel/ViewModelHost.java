/*
 * Contract for a registry that caches browser presenters by base ad id and web views by view model
 * identifier, creating each on first request and removing web views on demand.
 */
package app.viewmodel;

public interface ViewModelHost {
    java.util.Map<String, overlay.browser.event.BrowserPresenter> getBaseAdModels();

    overlay.browser.event.BrowserPresenter getOrCreateAdPresenter(overlay.browser.event.BrowserView browserView, String placementName, String baseAdId);

    com.hyprmx.android.sdk.webview.f getOrCreateWebView(android.content.Context context, String placementName, String viewModelIdentifier);

    void removeWebView(String viewModelIdentifier, boolean destroyWebView);

}
