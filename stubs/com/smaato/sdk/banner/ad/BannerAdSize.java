// Stand-in for Smaato SDK type com.smaato.sdk.banner.ad.BannerAdSize (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
}
