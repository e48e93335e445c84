// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AutoReloadConfig (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public interface AutoReloadConfig {
}
