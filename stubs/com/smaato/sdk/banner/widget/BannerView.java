// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BannerView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

public interface BannerView {

    interface EventListener {
    }

    Object onAdFailedToLoad(BannerError arg0);

    int a = 0;

    void initWithAdPresenter(Object arg0);
}
