// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.banner.HyprMXBannerSize (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.banner;

public class HyprMXBannerSize {
}
