// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

public class AdLoaderAdQualityViolationUtils {
    public AdLoaderAdQualityViolationUtils(AdQualityViolationReporter adQualityViolationReporter) {
    }
}
