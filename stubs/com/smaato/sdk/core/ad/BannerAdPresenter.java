// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.BannerAdPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class BannerAdPresenter extends AdPresenter {

    public static interface Listener {
        void onAdError(BannerAdPresenter presenter);

        void onAdUnload(BannerAdPresenter presenter);

        void onTTLExpired(BannerAdPresenter presenter);
    }
}
