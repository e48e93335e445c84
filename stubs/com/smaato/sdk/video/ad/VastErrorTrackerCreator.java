// Stand-in for Smaato SDK type com.smaato.sdk.video.ad.VastErrorTrackerCreator (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public class VastErrorTrackerCreator {
    public VastErrorTrackerCreator(Object value1, Object value2, MacrosInjectorProviderFunction macrosInjectorProviderFunction) {
    }
}
