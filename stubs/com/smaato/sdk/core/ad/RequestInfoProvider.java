// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.RequestInfoProvider (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;

import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.SdkConfiguration;

public class RequestInfoProvider {
    public RequestInfoProvider(DataCollector dataCollector, SomaGdprDataSource somaGdprDataSource, SomaLgpdDataSource somaLgpdDataSource, SdkConfiguration sdkConfiguration, Object value) {
    }
}
