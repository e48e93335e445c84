// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BannerError (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    AD_UNLOADED,
    INTERNAL_ERROR;
}
