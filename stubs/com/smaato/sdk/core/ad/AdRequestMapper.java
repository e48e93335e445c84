// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdRequestMapper (ad service, not rebuilt): turns the app's ad request
// into the request to the ad server, with the consent that the GDPR and CCPA storages hold.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.gdpr.SomaGdprData;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;

import java.util.Locale;

public class AdRequestMapper {

    public static class a_2 {
    }

    private final SomaGdprDataSource gdprDataSource;
    private final CcpaDataStorage ccpaDataStorage;

    public AdRequestMapper(Object value, DataCollector dataCollector, boolean flag, AdLoaderPlugin adLoaderPlugin, SomaGdprDataSource somaGdprDataSource, SomaLgpdDataSource somaLgpdDataSource, RequestInfoMapper requestInfoMapper, Analytics analytics, CcpaDataStorage ccpaDataStorage, RequestInfoProvider requestInfoProvider) {
        this.gdprDataSource = somaGdprDataSource;
        this.ccpaDataStorage = ccpaDataStorage;
    }

    /**
     * The SDK's mapper also fills in device, user and LGPD data from its other inputs. This stub
     * maps only these fields and reads nothing but the GDPR source and the CCPA storage.
     */
    public ApiAdRequest map(AdRequest adRequest) {
        AdSettings settings = adRequest.getAdSettings();
        SomaGdprData gdpr = gdprDataSource.getSomaGdprData();
        ApiAdRequest.Builder builder = new ApiAdRequest.Builder()
                .setPublisherId(settings.getPublisherId())
                .setAdSpaceId(settings.getAdSpaceId())
                .setAdFormat(settings.getAdFormat() == null ? null : settings.getAdFormat().name().toLowerCase(Locale.ROOT))
                .setHeight(settings.getHeight() > 0 ? settings.getHeight() : null)
                .setGdpr(gdpr.isUsingGdpr() == null ? null : gdpr.isUsingGdpr() ? 1 : 0)
                .setGdprConsent(gdpr.getConsentString())
                .setUsPrivacyString(ccpaDataStorage.getUsPrivacyString());
        return builder.build();
    }
}
