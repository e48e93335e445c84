/*
 * Logs each paid MAX ad impression to an EventLogger as one "ad_impression_show_max" event
 * carrying placement, ad unit id, creative id, network name, network placement and revenue.
 */
package app.ads.advt;

import app.util2.Helpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.Locale;

import app.advt.event.EventLogger;
import kotlin.Pair;
import z.v.c.k;

public final class AdRevenueLogListener implements MaxAdRevenueListener {
    public final EventLogger advtLogger;

    public AdRevenueLogListener(EventLogger advtLogger) {
        k.g(advtLogger, "advtLogger");
        this.advtLogger = advtLogger;
    }

    @Override
    public void onAdRevenuePaid(MaxAd impression) {
        // A null impression is ignored and nothing is logged.
        if (impression == null) return;
        // Revenue is not sent as a number: it goes to formatLocalizedArgs with the "%f" pattern
        // and Locale.ENGLISH, and the result is the event value.
        advtLogger.logEvent("ad_impression_show_max", z.p.h.L(new Pair[]{new Pair("placement", impression.getPlacement()), new Pair("ad_unit_id", impression.getAdUnitId()), new Pair("creative_id", impression.getCreativeId()), new Pair("network_name", impression.getNetworkName()), new Pair("network_placement", impression.getNetworkPlacement()), new Pair("revenue", Helpers.formatLocalizedArgs(new Object[]{impression.getRevenue()}, 1, Locale.ENGLISH, "%f", "java.lang.String.format(locale, this, *args)"))}));
    }
}
