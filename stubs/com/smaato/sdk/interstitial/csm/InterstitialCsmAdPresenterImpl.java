// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;

public class InterstitialCsmAdPresenterImpl implements InterstitialCsmAdPresenter {
    /** The mediated network's event that loads and shows the ad. */
    public final SMAInterstitialNetworkEvent networkEvent;

    public InterstitialCsmAdPresenterImpl(CsmAdInteractor csmAdInteractor, Object value, SMAInterstitialNetworkEvent sMAInterstitialNetworkEvent) {
        this.networkEvent = sMAInterstitialNetworkEvent;
    }
}
