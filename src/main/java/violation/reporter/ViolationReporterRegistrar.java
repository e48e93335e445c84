/*
 * Registers what the ad quality violation reporter needs: the aggregator URL, a shared executor,
 * the executioner and network client built on that executor, the header config and the reporter
 * itself. The factories look these up by the same name strings, so the strings must stay matched.
 */
package violation.reporter;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.execution.Executioner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

import java.util.concurrent.ExecutorService;

public final class ViolationReporterRegistrar implements Consumer<DiRegistry> {
    public static final ViolationReporterRegistrar INSTANCE = new ViolationReporterRegistrar();

    @Override
    public void accept(DiRegistry r) {
        r.registerFactory("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class, AggregatorUrlFactory.INSTANCE);
        // Singleton registration, so the executioners built by the factory below share one
        // executor.
        r.registerSingletonFactory("ad_quality_violation_reporter", ExecutorService.class, SingleThreadExecutorFactory.INSTANCE);
        r.registerFactory("ad_quality_violation_reporter", Executioner.class, HttpTasksExecutionerFactory.INSTANCE);
        r.registerFactory("ad_quality_violation_reporter", NetworkClient.class, NetworkHttpClientFactory.INSTANCE);

        r.registerFactory(ViolationHeaderConfig.class, ViolationHandlerFactory.INSTANCE);

        // The reporter factory resolves the named String, NetworkClient and ViolationHeaderConfig
        // keys registered above.
        r.registerSingletonFactory(AdQualityViolationReporter.class, AdQualityViolationReporterFactory.INSTANCE);
    }
}
