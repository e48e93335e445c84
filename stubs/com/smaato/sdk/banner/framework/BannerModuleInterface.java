// Stand-in for Smaato SDK type com.smaato.sdk.banner.framework.BannerModuleInterface (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.config.ConfigurationRepository;

public class BannerModuleInterface {
    public static int a;

    public static ConfigurationRepository c(DiConstructor constructor) {
        return new ConfigurationRepository();
    }
}
