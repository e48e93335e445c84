// Stand-in for Smaato SDK type com.smaato.sdk.core.violationreporter.AdQualityViolationReporter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.network.NetworkClient;

public class AdQualityViolationReporter {
    public AdQualityViolationReporter(Object arg0, NetworkClient arg1, Object arg2, String arg3, String arg4) {
    }
}
