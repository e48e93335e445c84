// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdAssets (ad service, not rebuilt): only the members the app calls.
// What a native ad shows, as its ad response gave it; a missing asset is null.
package com.smaato.sdk.nativead;

import java.util.List;

public class NativeAdAssets {

    /** An image of the ad, loaded from its url. */
    public static class Image {
        public final String url;

        public Image(String url) {
            this.url = url;
        }
    }

    private final String title;
    private final String text;
    private final String sponsored;
    private final String cta;
    private final Double rating;
    private final Image icon;
    private final List<Image> images;
    private final String mraidJs;

    public NativeAdAssets(String title, String text, String sponsored, String cta, Double rating, Image icon,
            List<Image> images, String mraidJs) {
        this.title = title;
        this.text = text;
        this.sponsored = sponsored;
        this.cta = cta;
        this.rating = rating;
        this.icon = icon;
        this.images = images;
        this.mraidJs = mraidJs;
    }

    public String title() {
        return title;
    }

    public String text() {
        return text;
    }

    public String sponsored() {
        return sponsored;
    }

    public String cta() {
        return cta;
    }

    public Double rating() {
        return rating;
    }

    public Image icon() {
        return icon;
    }

    public List<Image> images() {
        return images;
    }

    public String mraidJs() {
        return mraidJs;
    }
}
