// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdView (ad service, not rebuilt): only the members the app calls.
// The views of the caller's layout that a native ad's assets go into; a view the layout lacks is null.
package com.smaato.sdk.nativead;

import android.view.View;

public interface NativeAdView {
    View titleView();

    View textView();

    View sponsoredView();

    View ctaView();

    View ratingView();

    View iconView();

    View mediaView();

    View richMediaView();

    View privacyView();
}
