// Stand-in for Smaato SDK type com.smaato.sdk.core.framework.AdPresenterModuleInterface (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.ad.AdFormat;

public interface AdPresenterModuleInterface {
    boolean isFormatSupported(AdFormat adFormat, Class<?> type);

    String moduleDiName();
}
