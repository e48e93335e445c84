/*
 * A click entry pairing a type with a URL; the no-argument form leaves both empty.
 */
package app.vast.model;

import z.v.c.Intrinsics;

public final class VideoClick {
    public final String type;
    public final String url;

    public VideoClick() {
        this("", "");
    }

    public VideoClick(String type, String url) {
        Intrinsics.g(type, "type");
        Intrinsics.g(url, "url");
        this.type = type;
        this.url = url;
    }
}
