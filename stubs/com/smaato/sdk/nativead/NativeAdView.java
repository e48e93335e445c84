// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.nativead;

import android.view.View;

public class NativeAdView {
    public Object titleView() {
        return null;
    }

    public Object textView() {
        return null;
    }

    public Object sponsoredView() {
        return null;
    }

    public Object ctaView() {
        return null;
    }

    public View ratingView() {
        return null;
    }

    public Object iconView() {
        return null;
    }

    public View mediaView() {
        return null;
    }

    public View richMediaView() {
        return null;
    }

    public View privacyView() {
        return null;
    }
}
