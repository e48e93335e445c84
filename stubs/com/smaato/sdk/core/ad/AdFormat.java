// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdFormat (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdFormat {
    public static final AdFormat CSM = null;
    public static final AdFormat INTERSTITIAL = null;
}
