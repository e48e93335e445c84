/*
 * Serializable value holding an image's URL, width, height and label; only the URL is checked for
 * null, so label may be null.
 */
package app.footer.model;

import java.io.Serializable;

import z.v.c.Intrinsics;

public final class PortraitImage implements Serializable {
    public final String portraitUrl;
    public final int width;
    public final int height;
    public final String label;

    public PortraitImage(String portraitUrl, int width, int height, String label) {
        Intrinsics.checkNotNullParameter(portraitUrl, "portraitUrl");
        this.portraitUrl = portraitUrl;
        this.width = width;
        this.height = height;
        this.label = label;
    }
}
