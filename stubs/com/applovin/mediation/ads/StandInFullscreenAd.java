// Stand-in for the AppLovin MAX SDK (ad service, not rebuilt): what its interstitial and rewarded ads share. loadAd loads a
// plain ad with no network; showing a loaded ad reports it displayed, its revenue, what the format adds (the reward) and
// its close; showing with none loaded fails.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public abstract class StandInFullscreenAd<L extends MaxAdListener> {
    private final String adUnitId;
    private final MaxAdFormat format;
    L listener;
    private MaxAdRevenueListener revenueListener;
    private StandInAd loaded;
    private static int failingLoads;

    StandInFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * A test's own switch (the app never calls it): the next {@code loads} loads of any interstitial or rewarded ad fail
     * with no fill, as a real ad service answers at times; it is spent as they fail.
     */
    public static void failNextLoads(int loads) {
        failingLoads = loads;
    }

    public void loadAd() {
        if (failingLoads > 0) {
            failingLoads--;
            StandInAd.post(() -> {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill: " + adUnitId));
                }
            });
            return;
        }
        StandInAd.post(() -> {
            loaded = new StandInAd(format, adUnitId, null);
            if (listener != null) {
                listener.onAdLoaded(loaded);
            }
        });
    }

    public boolean isReady() {
        return loaded != null;
    }

    public void showAd() {
        final StandInAd ad = loaded;
        loaded = null;
        StandInAd.post(() -> {
            if (listener == null) {
                return;
            }
            if (ad == null) {
                listener.onAdDisplayFailed(null, new MaxError(MaxError.NO_FILL, "No ad loaded: " + adUnitId));
                return;
            }
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
            onShown(ad);
            listener.onAdHidden(ad);
        });
    }

    /** What the format reports between the revenue and the close; nothing for an interstitial. */
    void onShown(StandInAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loaded = null;
    }
}
