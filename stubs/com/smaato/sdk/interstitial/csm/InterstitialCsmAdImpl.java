// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.core.ad.AdPresenter;

public class InterstitialCsmAdImpl {
    public AdPresenter adPresenter;

    public String listenerKey;

    public InterstitialEventsCache interstitialEventsCache;
}
