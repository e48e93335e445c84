// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController (ad service, not rebuilt): only the members the app calls.
// A web traffic viewing's controller: it keeps the state that the in-tree coroutines set and read, as the base controller does.
package com.hyprmx.android.sdk.activity;

import ad.cache.ViewingCompletion;
import analytics.AdProgressTracking;
import analytics.ClientErrorController2;
import analytics.EventController;
import android.app.Activity;
import app.dialog.AlertPresenter;
import app.seltanex.header.SeltaNexHeaderPresenter;
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert;
import com.hyprmx.android.sdk.assert_.ThreadAssert;
import s.p.a.e.timer.Stopwatch;

public class HyprMXSeltaNexViewController extends HyprMXBaseViewController {

    /** The viewing's options as the ad hands them over. */
    public static class Offer {
        public boolean adProgressEnabled;

        /** The ad the viewing belongs to. */
        public ad.cache.OfferAd ad;
    }

    public HyprMXSeltaNexViewController(Activity activity, AdProgressTracking adProgressTracking,
            AdStateObserver adStateObserver, AlertPresenter dialogPresenter,
            SeltaNexHeaderPresenter headerPresenter, ClientErrorController2 S, EventController Q, Offer P) {
        super(activity, adProgressTracking, adStateObserver, dialogPresenter);
        this.headerPresenter = headerPresenter;
        this.S = S;
        this.Q = Q;
        this.P = P;
    }

    private final SeltaNexHeaderPresenter headerPresenter;

    public int v0;

    public ThreadAssert k_3 = new DefaultThreadAssert();

    public int p0;

    public boolean w0;

    public Object x0;

    /** The offer's JSON, as the ad hands it over. */
    public String C0;

    public final ClientErrorController2 S;

    public final EventController Q;

    public final Offer P;

    /** Times the viewing. */
    public final Stopwatch h_3 = new Stopwatch(null, 1);

    /** Set once the viewing has started. */
    public boolean r0;

    /** The parsed offer. */
    public ViewingCompletion m0_2;

    /** The offer's completion URL. */
    public String B;

    public SeltaNexHeaderPresenter V() {
        return headerPresenter;
    }

    public void T() {
    }

    /** The viewings (trampolines) that the catalog frame hands over for this ad. */
    public kotlinx.coroutines.flow.Flow<ad.viewing.session.ViewingResult> T;

    public void Z(int number) {
    }

    /** Ends the viewing: its activity finishes. */
    public void X() {
        activity.finish();
    }
}
