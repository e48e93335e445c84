// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.graphics.OverlayView (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.graphics;

public class OverlayView {

    public static interface Listener {
    }

    public void setVisibility(int number) {
    }
}
