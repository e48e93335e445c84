// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.Omid (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        active = true;
    }
}
