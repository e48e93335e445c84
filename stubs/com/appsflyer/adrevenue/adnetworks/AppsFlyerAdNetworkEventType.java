// Stand-in for the AppsFlyer Ad Revenue SDK's com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType.
package com.appsflyer.adrevenue.adnetworks;

public enum AppsFlyerAdNetworkEventType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
