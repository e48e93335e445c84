// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.presenter.ResizeParams (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public class ResizeParams {
    public ResizeParams(Rect rect1, Rect rect2) {
    }
}
