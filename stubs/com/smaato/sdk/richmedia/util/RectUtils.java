// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.util.RectUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.util;

import android.graphics.Rect;

import android.content.Context;

public class RectUtils {
    public static Rect mapToPx(Context context, Rect rect) {
        return null;
    }
}
