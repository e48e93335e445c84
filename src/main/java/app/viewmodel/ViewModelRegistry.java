/*
 * Creates and caches browser presenters and web views for ads, so repeated requests return the
 * same object. Browser presenters are keyed by base ad id; on a miss the registry binds a browser
 * JsViewModel in the engine, wraps it in a ViewModelScope, wraps the placement's browser event
 * flow from the event bus, and builds a HyprMXBrowserPresenter from all of these. Web views are
 * keyed by view model identifier, created with HTML loaded for the placement, and removed with or
 * without e(). Both caches are plain LinkedHashMaps.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.ads3.NotificationUtilsKt;
import overlay.browser.event.BrowserPresenter;
import overlay.browser.event.BrowserView;
import overlay.browser.event.HyprMXBrowserPresenter;
import app.bus.EventBus;
import app.bus.FilteredCollector;
import app.jsengine.JsEngine;
import app.presenter.ViewModelScope;

import java.util.LinkedHashMap;
import java.util.Map;

import z.v.c.Intrinsics;

public final class ViewModelRegistry implements ViewModelHost {
    public final EventBus eventBus;
    public final JsEngine jsEngine;
    public final CoroutineScope coroutineScope;
    public final Map<String, com.hyprmx.android.sdk.webview.f> webViewModels;
    /**
     * getBaseAdModels returns this map itself, so callers see and can change the live cache.
     */
    public final Map<String, BrowserPresenter> baseAdModels;

    public ViewModelRegistry(EventBus eventBus,

                             JsEngine jsEngine, CoroutineScope coroutineScope) {
        Intrinsics.g(eventBus, "eventBus");
        Intrinsics.g(jsEngine, "jsEngine");
        Intrinsics.g(coroutineScope, "coroutineScope");
        this.eventBus = eventBus;
        this.jsEngine = jsEngine;
        this.coroutineScope = coroutineScope;
        this.webViewModels = new LinkedHashMap<>();
        this.baseAdModels = new LinkedHashMap<>();
    }

    public Map<String, BrowserPresenter> getBaseAdModels() {
        return baseAdModels;
    }

    public BrowserPresenter getOrCreateAdPresenter(BrowserView browserView, String placementName, String baseAdId) {
        Intrinsics.g(placementName, "placementName");
        Intrinsics.g(baseAdId, "baseAdId");
        // The cache key is baseAdId alone; browserView and placementName are used only on
        // creation, so a later call with the same id but another placement returns the first
        // presenter.
        BrowserPresenter browserPresenter = baseAdModels.get(baseAdId);
        if (browserPresenter == null) {
            // No browser view model created yet
            kotlinx.coroutines.flow.Flow eventFlow = eventBus.browserEvents(placementName);
            JsEngine jsEngine = this.jsEngine;
            CoroutineScope coroutineScope = this.coroutineScope;
            Intrinsics.g(jsEngine, "jsEngine");

            Intrinsics.g(baseAdId, "baseAdId");
            ViewModelType viewModelType = ViewModelType.BROWSER_VIEW_MODEL;
            Intrinsics.g(baseAdId, "baseAdId");

            // For baseAdId ab12 the bind script is
            // HYPRPresentationController.bindBrowserViewModel('ab12');, and its string result
            // becomes the view model identifier.
            JsViewModel viewModel = new JsViewModel(jsEngine, viewModelType, "HYPRPresentationController.bindBrowserViewModel('" + baseAdId + "');",
                    "HYPRPresentationController.destroyBaseViewModel");

            ViewModelScope viewModelScope = new ViewModelScope(viewModel, coroutineScope);

            // The wrapper, the presenter and the view model scope share one event flow and
            // coroutine scope.
            FilteredCollector controller = NotificationUtilsKt.createFlowWrapper(eventFlow, coroutineScope);

            browserPresenter = new HyprMXBrowserPresenter(browserView,
                    placementName, eventFlow, baseAdId, jsEngine,

                    coroutineScope, viewModel, viewModelScope, controller);

            this.baseAdModels.put(baseAdId, browserPresenter);
        }
        return browserPresenter;
    }

    public com.hyprmx.android.sdk.webview.f getOrCreateWebView(Context context, String placementName, String viewModelIdentifier) {
        Intrinsics.g(context, "context");
        Intrinsics.g(placementName, "placementName");
        Intrinsics.g(viewModelIdentifier, "viewModelIdentifier");
        // Keyed by view model identifier rather than placement, so one placement can have several
        // web views.
        com.hyprmx.android.sdk.webview.f webView = webViewModels.get(viewModelIdentifier);
        if (webView == null) {
            webView = new com.hyprmx.android.sdk.webview.f(context, null, 0, null, null, 30);
            NotificationUtilsKt.loadHtmlWithBase(webView, placementName, viewModelIdentifier, 4);
            webViewModels.put(viewModelIdentifier, webView);
        }
        return webView;
    }


    public void removeWebView(String viewModelIdentifier, boolean destroyWebView) {
        Intrinsics.g(viewModelIdentifier, "viewModelIdentifier");
        // Without destroyWebView the entry is only dropped from the cache; with it, e() runs on
        // the cached view first.
        if (destroyWebView) {
            com.hyprmx.android.sdk.webview.f it = webViewModels.get(viewModelIdentifier);
            if (it != null) {
                it.e();
            }
        }
        // Removing an unknown identifier does nothing.
        webViewModels.remove(viewModelIdentifier);
    }
}
