// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AutoReloadPolicy (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;

public class AutoReloadPolicy {
    public AutoReloadPolicy(Object value, AutoReloadConfig autoReloadConfig, AppBackgroundAwareHandler appBackgroundAwareHandler) {
    }
}
