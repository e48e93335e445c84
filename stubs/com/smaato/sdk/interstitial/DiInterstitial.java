// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.DiInterstitial (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.config.ConfigurationRepository;

public class DiInterstitial {
    public static int a;

    public static ConfigurationRepository a(DiConstructor constructor) {
        return new ConfigurationRepository();
    }
}
