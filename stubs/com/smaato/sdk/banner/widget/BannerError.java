// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BannerError (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

public class BannerError {
    public static final BannerError AD_UNLOADED = null;
    public static final BannerError INTERNAL_ERROR = null;
}
