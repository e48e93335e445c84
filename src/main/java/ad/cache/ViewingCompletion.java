/*
 * Holds what a finished viewing reports: a completion url, the viewing id, a width and a height,
 * and its tracking urls with their page-load scripts.
 */
package ad.cache;

import java.util.List;

public final class ViewingCompletion {
    public final String completionUrl;
    public final String viewingId;
    public final int width;
    public final int height;
    public final List<TrackingUrl> urls;

    public ViewingCompletion(String completionUrl, String viewingId, int width, int height, List<TrackingUrl> urls) {
        this.completionUrl = completionUrl;
        this.viewingId = viewingId;
        this.width = width;
        this.height = height;
        this.urls = urls;
    }
}
