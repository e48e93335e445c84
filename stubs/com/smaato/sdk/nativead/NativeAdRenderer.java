// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAdRenderer (ad service, not rebuilt): only the members the app calls.
// What a loaded native ad hands its caller: the assets, and the rendering of the ad into the caller's views.
package com.smaato.sdk.nativead;

import android.view.View;

public interface NativeAdRenderer {
    NativeAdAssets getAssets();

    void registerForClicks(Iterable<? extends View> views);

    void registerForClicks(View... views);

    void registerForImpression(View view);

    void renderInView(NativeAdView view);
}
