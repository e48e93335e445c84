// Stand-in for Smaato SDK type com.smaato.sdk.banner.csm.SMABannerNetworkEvent (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.csm;

public interface SMABannerNetworkEvent {
    String getNetworkName();
}
