// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdRequestMapper (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;

import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.analytics.Analytics;

public class AdRequestMapper {

    public static class a_2 {
    }

    public AdRequestMapper(Object value, DataCollector dataCollector, boolean flag, AdLoaderPlugin adLoaderPlugin, SomaGdprDataSource somaGdprDataSource, SomaLgpdDataSource somaLgpdDataSource, RequestInfoMapper requestInfoMapper, Analytics analytics, CcpaDataStorage ccpaDataStorage, RequestInfoProvider requestInfoProvider) {
    }
}
