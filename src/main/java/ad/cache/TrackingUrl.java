/*
 * Pairs a tracking url with the JavaScript strings to run on page load; the list is stored as
 * given.
 */
package ad.cache;

import java.util.List;

public final class TrackingUrl {
    public final String url;
    public final List<String> onPageLoadJs;

    public TrackingUrl(String url, List<String> onPageLoadJs) {
        this.url = url;
        this.onPageLoadJs = onPageLoadJs;
    }
}
