// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
    public Object setRequestedOrientation(int number) {
        return null;
    }
}
