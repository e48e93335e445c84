// Stand-in for Smaato SDK type com.smaato.sdk.banner.ad.BannerAutoReloadConfig (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AutoReloadConfig;

public class BannerAutoReloadConfig implements AutoReloadConfig {
}
