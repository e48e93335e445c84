// Stand-in for Smaato SDK type com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.rewarded.csm;

public interface SMARewardedNetworkEvent {
    String getNetworkName();
}
