// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): the plain ad that the stand-in ad objects load, with no
// network; its callbacks run on the main thread, as the SDK's do.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

final class StandInAd implements MaxAd {
    /** What one impression of the plain ad earns, in US dollars. */
    static final double REVENUE = 0.001;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MaxAdFormat format;
    private final String adUnitId;
    private final String placement;

    StandInAd(MaxAdFormat format, String adUnitId, String placement) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public String getCreativeId() {
        return "stand-in";
    }

    @Override
    public double getRevenue() {
        return REVENUE;
    }
}
