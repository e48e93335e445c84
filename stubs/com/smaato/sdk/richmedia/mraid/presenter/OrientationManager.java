// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.presenter.OrientationManager (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;

import android.content.Context;
import android.app.Activity;

public class OrientationManager {
    public Integer originalOrientation;

    public static void setOrientation(Activity activity, Integer integer) {
        activity.setRequestedOrientation(integer);
    }

    /** Keeps the activity's orientation the first time, then sets the one that the ad forces. */
    public void applyOrientationProperties(Context context, MraidOrientationProperties mraidOrientationProperties) {
        if (!(context instanceof Activity) || mraidOrientationProperties.forceOrientation == null) {
            return;
        }
        Activity activity = (Activity) context;
        if (originalOrientation == null) {
            originalOrientation = activity.getRequestedOrientation();
        }
        setOrientation(activity, mraidOrientationProperties.forceOrientation);
    }
}
