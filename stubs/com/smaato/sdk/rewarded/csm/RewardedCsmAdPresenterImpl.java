// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.csm.CsmAdInteractor;

public class RewardedCsmAdPresenterImpl {
    /** The mediated network's event that loads and shows the ad. */
    public final SMARewardedNetworkEvent networkEvent;

    public RewardedCsmAdPresenterImpl(CsmAdInteractor csmAdInteractor, Object value, SMARewardedNetworkEvent sMARewardedNetworkEvent) {
        this.networkEvent = sMARewardedNetworkEvent;
    }
}
