/*
 * Registers one WebView with a WebView viewability tracker; the same view goes to each tracker the
 * consumer is applied to, through WebViewViewabilityTrackerList.
 */
package analytics.viewability;

import android.webkit.WebView;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WebViewRegisterConsumer implements Consumer<WebViewViewabilityTracker> {

    public final WebView webView;


    public WebViewRegisterConsumer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void accept(WebViewViewabilityTracker item) {
        item.registerAdView(webView);
    }
}
