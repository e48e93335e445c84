// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;

public class AdPresenter {

    public static interface Listener {
        void onTTLExpired(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl);

        void onAdClicked(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl);

        void onAdImpressed(BannerCsmAdPresenterImpl bannerCsmAdPresenterImpl);
    }

    public void release() {
    }
}
