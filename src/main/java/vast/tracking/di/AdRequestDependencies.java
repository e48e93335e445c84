/*
 * Immutable bundle of the data collector, request info provider and SDK configuration, which
 * MacroInjectorProvider hands to MacroInjector as a single argument. Each constructor argument
 * goes through requireNonNull. A missing dependency therefore fails when the bundle is built, not
 * when it is first used.
 */
package vast.tracking.di;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class AdRequestDependencies {

    public final DataCollector dataCollector;
    public final RequestInfoProvider requestInfoProvider;
    public final SdkConfiguration sdkConfiguration;

    public AdRequestDependencies(DataCollector dataCollector,
                          RequestInfoProvider requestInfoProvider,
                          SdkConfiguration sdkConfiguration) {

        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.requestInfoProvider = Objects.requireNonNull(requestInfoProvider);
        this.sdkConfiguration = Objects.requireNonNull(sdkConfiguration);
    }
}
