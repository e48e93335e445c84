/*
 * Builds a RequestInfoProvider from the container's data collector, GDPR and LGPD sources and
 * SdkConfiguration.
 */
package app.ad;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;

public final class RequestInfoProviderFactory implements ClassFactory {

    public static final RequestInfoProviderFactory INSTANCE = new RequestInfoProviderFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new RequestInfoProvider(
                diConstructor.get(DataCollector.class),
                diConstructor.get(SomaGdprDataSource.class),
                diConstructor.get(SomaLgpdDataSource.class),
                diConstructor.get(SdkConfiguration.class),
                diConstructor.get(DataCollector.class).getSystemInfo()
        );
    }
}
