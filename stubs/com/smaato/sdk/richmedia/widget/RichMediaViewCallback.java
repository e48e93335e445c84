// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaViewCallback (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public interface RichMediaViewCallback {
    void removeFriendlyObstruction(View view);

    void updateAdView(Object adView);

    void onAdExpanded(RichMediaAdContentView view);
}
