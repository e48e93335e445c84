// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

public class VastBeaconTrackerCreator {
    public VastBeaconTrackerCreator(Object value1, Object value2, MacrosInjectorProviderFunction macrosInjectorProviderFunction, Object value3) {
    }
}
