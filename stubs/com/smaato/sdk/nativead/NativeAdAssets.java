// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdAssets (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.nativead;

import java.util.List;

public class NativeAdAssets {

    public static class Image {
    }

    public Object title() {
        return null;
    }

    public Object text() {
        return null;
    }

    public Object sponsored() {
        return null;
    }

    public Object cta() {
        return null;
    }

    public Double rating() {
        return null;
    }

    public Object icon() {
        return null;
    }

    public List<Image> images() {
        return null;
    }

    public Object mraidJs() {
        return null;
    }
}
