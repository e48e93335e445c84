// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.EventListener (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;

/**
 * Each callback here does nothing. In the SDK, EventListener is an interface that the app
 * implements.
 */
public class EventListener {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public Object onAdTTLExpired(Object value) {
        return null;
    }

    public Object onAdError(Object value, InterstitialError interstitialError) {
        return null;
    }

    public Object onAdClicked(InterstitialAd interstitialAd) {
        return null;
    }

    public Object onAdImpression(InterstitialAd interstitialAd) {
        return null;
    }

    public Object onAdFailedToLoad(InterstitialRequestError interstitialRequestError) {
        return null;
    }

    public Object onAdClosed(InterstitialAd interstitialAd) {
        return null;
    }

    public Object onAdOpened(InterstitialAd interstitialAd) {
        return null;
    }

    public void onAdStarted(RewardedCsmAdImpl rewardedCsmAdImpl) {
    }

    public void onAdReward(RewardedCsmAdImpl rewardedCsmAdImpl) {
    }
}
