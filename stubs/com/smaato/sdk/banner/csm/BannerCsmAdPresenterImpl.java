// Stand-in for Smaato SDK type com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

import com.smaato.sdk.core.csm.CsmAdInteractor;

public class BannerCsmAdPresenterImpl extends com.smaato.sdk.core.ad.BannerAdPresenter implements BannerCsmAdPresenter {
    /** The mediated network's event that loads and shows the ad. */
    public final SMABannerNetworkEvent networkEvent;

    public BannerCsmAdPresenterImpl(CsmAdInteractor csmAdInteractor, VisibilityTrackerCreator visibilityTrackerCreator, Object value, SMABannerNetworkEvent sMABannerNetworkEvent) {
        this.networkEvent = sMABannerNetworkEvent;
    }
}
