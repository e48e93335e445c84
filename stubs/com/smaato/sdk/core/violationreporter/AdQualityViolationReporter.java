// Stand-in for Smaato SDK type com.smaato.sdk.core.violationreporter.AdQualityViolationReporter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.network.NetworkClient;

public class AdQualityViolationReporter {
    public AdQualityViolationReporter(Object value1, NetworkClient networkClient, Object value2, String text1, String text2) {
    }
}
