/*
 * Dependency-injection factory that looks up DataCollector, RequestInfoProvider and
 * SdkConfiguration from the container on every get call and wraps them in an
 * AdRequestDependencies. If any lookup yields null, that holder's constructor rejects it through
 * requireNonNull.
 */
package vast.tracking.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AdRequestDependenciesFactory implements ClassFactory<AdRequestDependencies> {

    public static final AdRequestDependenciesFactory INSTANCE = new AdRequestDependenciesFactory();

    @Override
    public AdRequestDependencies get(DiConstructor diConstructor) {
        return new AdRequestDependencies(diConstructor.get(DataCollector.class),
                diConstructor.get(RequestInfoProvider.class),
                diConstructor.get(SdkConfiguration.class));
    }
}
