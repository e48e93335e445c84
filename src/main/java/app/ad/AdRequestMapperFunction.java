/*
 * Turns a plugin into an AdRequestMapper: apply casts its argument to AdLoaderPlugin, looks up the
 * logger, data collector, GDPR and LGPD sources, request info mapper, analytics, CCPA storage and
 * request info provider from diConstructor, and adds the enabled flag it was created with.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.log.Logger;

public final class AdRequestMapperFunction implements DiAdLayer.a_2 {
    public final DiConstructor diConstructor;
    public final boolean enabled;

    public AdRequestMapperFunction(DiConstructor diConstructor, boolean enabled) {
        this.diConstructor = diConstructor;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        final AdLoaderPlugin plugin = (AdLoaderPlugin) obj;
        // Arguments follow the mapper's constructor order, enabled third and plugin fourth;
        // lookups repeat on each call, so each mapper gets what the container returns at that
        // moment.
        return new AdRequestMapper(
                diConstructor.get(Logger.class),
                diConstructor.get(DataCollector.class),
                enabled,
                plugin,
                diConstructor.get(SomaGdprDataSource.class),
                diConstructor.get(SomaLgpdDataSource.class),
                diConstructor.get(RequestInfoMapper.class),
                diConstructor.get(Analytics.class),
                diConstructor.get(CcpaDataStorage.class),
                diConstructor.get(RequestInfoProvider.class)
        );
    }
}
