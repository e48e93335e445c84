// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialError (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    AD_UNLOADED,
    CACHE_LIMIT_REACHED,
    CREATIVE_RESOURCE_EXPIRED,
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NETWORK_ERROR,
    NO_AD_AVAILABLE;
}
