package app.chrome;

import android.webkit.DownloadListener;

import ad.events.AdEventHandler;

/**
 * Combines event handling for a WebViewView with download and delegate roles.
 */
public interface WebViewPresenter extends AdEventHandler<WebViewView>, WebViewDelegate, DownloadListener, WebViewCallback {
    /** Stops the presenter's events, destroys its view model and lets its view go. */
    void cleanup();
}
