package app.ads.advt;

import app.util2.Helpers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import java.util.Locale;

import app.advt.event.EventLogger;
import z.h;
import z.v.c.k;

/**
 * Forwards each paid MAX ad revenue to the event logger as "ad_impression_show_max", with
 * placement, unit, creative and network fields alongside the revenue.
 */
public final class AdRevenueLogListener implements MaxAdRevenueListener {
    public final EventLogger advtLogger;

    public AdRevenueLogListener(EventLogger advtLogger) {
        k.g(advtLogger, "advtLogger");
        this.advtLogger = advtLogger;
    }

    @Override
    public void onAdRevenuePaid(MaxAd impression) {
        // A null impression is dropped without logging anything.
        if (impression == null) return;
        advtLogger.logEvent("ad_impression_show_max", z.p.h.L(new h[]{new h("placement", impression.getPlacement()), new h("ad_unit_id", impression.getAdUnitId()), new h("creative_id", impression.getCreativeId()), new h("network_name", impression.getNetworkName()), new h("network_placement", impression.getNetworkPlacement()), new h("revenue", Helpers.formatLocalizedArgs(new Object[]{impression.getRevenue()}, 1, Locale.ENGLISH, "%f", "java.lang.String.format(locale, this, *args)"))}));
    }
}
