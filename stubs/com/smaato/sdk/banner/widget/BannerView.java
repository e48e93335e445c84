// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BannerView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

public interface BannerView {

    interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdImpression(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);
    }

    Object onAdFailedToLoad(BannerError bannerError);

    int a = 0;

    void initWithAdPresenter(Object value);
}
