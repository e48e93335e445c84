/*
 * Wraps a single tracking URL string, fixed at construction.
 */
package app.vast.model;

import z.v.c.Intrinsics;

public final class TrackingUrl {
    public final String url;

    public TrackingUrl(String url) {
        Intrinsics.g(url, "url");
        this.url = url;
    }
}
