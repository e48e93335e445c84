// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.util.RectUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.util;

import android.graphics.Rect;

import android.content.Context;

public class RectUtils {
    /** The rect in density-independent pixels, mapped to the screen's pixels. */
    public static Rect mapToPx(Context context, Rect rect) {
        float density = context.getResources().getDisplayMetrics().density;
        return new Rect(Math.round(rect.left * density), Math.round(rect.top * density),
                Math.round(rect.right * density), Math.round(rect.bottom * density));
    }
}
