package ad.events;

import com.hyprmx.android.sdk.core.HyprMXErrors;

import overlay.browser.event.BrowserCallbacks;

/**
 * Presenter contract for a banner ad: load success and failure callbacks, clicks, web view reloads
 * and removal, plus browser callbacks.
 */
public interface BannerPresenter extends AdEventPayload, BrowserCallbacks {
    void removePresenter();

    void reloadWebView();

    void onAdClicked();

    void loadAdSuccess();

    void loadAdFailure(HyprMXErrors error);
}
