package com.facebook.login;

import android.content.Context;

import app.library.storage.model.TrackSourceType;
import app.track.model2.TrackFile;

/**
 * Two more of the app's own helpers that the build put under this name; they hand on to the
 * members of {@link t_2}.
 */
public final class PreloadedMraid {
    private PreloadedMraid() {
    }

    /** The colour of a colour resource. */
    public static int getColor(Context context, int colorRes) {
        return t_2.m(context, colorRes);
    }

    /** The file kind that a kept track of the source type opens as. */
    public static TrackFile.TrackSource toTrackType(TrackSourceType source) {
        return t_2.I0(source);
    }
}
