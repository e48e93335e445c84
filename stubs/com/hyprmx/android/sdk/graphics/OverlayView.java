// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.graphics.OverlayView (ad service, not rebuilt): only the members the app calls.
// The overlay over a VAST video, a view.
package com.hyprmx.android.sdk.graphics;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {

    public static interface Listener {
    }

    public OverlayView(Context context) {
        super(context);
    }
}
