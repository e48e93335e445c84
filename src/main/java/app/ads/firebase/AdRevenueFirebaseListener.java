/*
 * Reports each paid MAX ad impression to Firebase Analytics as a "max_ad_impression" event whose
 * one "value" parameter is the revenue.
 */
package app.ads.firebase;

import app.util2.Helpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.Locale;

import app.analytics.firebase.FirebaseAnalyticsTracker;
import kotlin.Pair;
import z.v.c.k;

public final class AdRevenueFirebaseListener implements MaxAdRevenueListener {
    public final FirebaseAnalyticsTracker firebaseAnalyst;

    public AdRevenueFirebaseListener(FirebaseAnalyticsTracker firebaseAnalyst) {
        k.g(firebaseAnalyst, "firebaseAnalyst");
        this.firebaseAnalyst = firebaseAnalyst;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // A null ad is dropped without logging.
        if (maxAd == null) return;
        // Revenue is formatted as in the EventLogger listener, through formatLocalizedArgs with
        // "%f" and Locale.ENGLISH.
        firebaseAnalyst.logEvent("max_ad_impression", x.a.b0.b.a_2.l1(new Pair("value", Helpers.formatLocalizedArgs(new Object[]{maxAd.getRevenue()}, 1, Locale.ENGLISH, "%f", "java.lang.String.format(locale, this, *args)"))));
    }
}
