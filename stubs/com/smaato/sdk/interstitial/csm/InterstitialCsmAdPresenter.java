// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

public interface InterstitialCsmAdPresenter {

    interface Listener {
        void onAdClosed(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl);

        void onAdOpened(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl);

        void onTTLExpired(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl);

        void onAdClicked(InterstitialCsmAdPresenterImpl interstitialCsmAdPresenterImpl);
    }
}
