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

    public AdRequestMapper(Object arg0, DataCollector arg1, boolean arg2, AdLoaderPlugin arg3, SomaGdprDataSource arg4, SomaLgpdDataSource arg5, RequestInfoMapper arg6, Analytics arg7, CcpaDataStorage arg8, RequestInfoProvider arg9) {
    }
}
