/*
 * Presents a list of WebView viewability trackers as one tracker. It adds WebView register and
 * update calls, and each of them reaches every tracker through the base class's UI-thread
 * dispatch.
 */
package analytics.viewability;

import android.webkit.WebView;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;

import java.util.List;

public final class WebViewViewabilityTrackerList extends ViewabilityTrackerList<WebViewViewabilityTracker> implements WebViewViewabilityTracker {

    public WebViewViewabilityTrackerList(List<WebViewViewabilityTracker> trackers) {
        super(trackers);
    }

    @Override
    public void registerAdView(WebView webView) {
        dispatch(new WebViewRegisterConsumer(webView));
    }

    @Override
    public void updateAdView(WebView webView) {
        // The update is posted like any other event, so it reaches each tracker after the events
        // dispatched before it.
        dispatch(new WebViewUpdateConsumer(webView));
    }
}
