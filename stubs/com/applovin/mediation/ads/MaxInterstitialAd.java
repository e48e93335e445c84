// Stand-in for the AppLovin MAX SDK interstitial (ad service, not rebuilt): loadAd loads a plain ad with no network;
// showing a loaded ad reports it displayed, its revenue and its close; showing with none loaded fails.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends StandInFullscreenAd<MaxAdListener> {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL);
    }
}
