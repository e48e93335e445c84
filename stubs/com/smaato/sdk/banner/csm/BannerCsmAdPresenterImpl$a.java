// Stand-in for Smaato SDK type com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.csm;

public class BannerCsmAdPresenterImpl$a {
    public BannerCsmAdPresenterImpl this$0;
}
