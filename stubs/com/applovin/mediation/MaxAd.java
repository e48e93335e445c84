// Stand-in for the AppLovin MAX SDK ad description (the stand-in SDK fills a plain one: ads/StandInAd).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    String getCreativeId();

    double getRevenue();
}
