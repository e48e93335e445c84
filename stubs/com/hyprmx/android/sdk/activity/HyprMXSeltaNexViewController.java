// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.activity;

import analytics.ControllerEvent;
import com.hyprmx.android.sdk.assert_.ThreadAssert;

public class HyprMXSeltaNexViewController {
    public int v0;

    public ThreadAssert k_3;

    public int p0;

    public boolean w0;

    public Object x0;

    public Object V() {
        return null;
    }

    public void T() {
    }

    public void Z(int number) {
    }

    /** Handles a controller event (a close tap): the stand-in shows no ad, so there is nothing to close. */
    public void A(ControllerEvent event) {
    }
}
