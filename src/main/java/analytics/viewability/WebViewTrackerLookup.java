/*
 * Resolves a WebView viewability tracker from the DI container, using the given string as the
 * registration name and WebViewViewabilityTracker as the type.
 */
package analytics.viewability;

import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.di.DiConstructor;

public final class WebViewTrackerLookup implements DiAnalyticsLayer.c {

    public final DiConstructor constructor;

    public WebViewTrackerLookup(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public WebViewViewabilityTracker apply(String adId) {
        return constructor.get(adId, WebViewViewabilityTracker.class);
    }
}
