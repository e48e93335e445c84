/*
 * Passes an updated WebView to a WebView viewability tracker; WebViewViewabilityTrackerList
 * applies it to each tracker it holds, on the UI thread.
 */
package analytics.viewability;

import android.webkit.WebView;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewUpdateConsumer implements Consumer<WebViewViewabilityTracker> {

    public final WebView webView;


    public WebViewUpdateConsumer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void accept(WebViewViewabilityTracker item) {
        item.updateAdView(webView);
    }
}
