// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.presenter.ResizeParams (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public class ResizeParams {
    /** Where the ad's view stands before the resize, and where it goes. */
    public final Rect oldRect;
    public final Rect newRect;

    public ResizeParams(Rect rect1, Rect rect2) {
        this.oldRect = rect1;
        this.newRect = rect2;
    }
}
