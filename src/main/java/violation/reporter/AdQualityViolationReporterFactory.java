/*
 * Builds the ad quality violation reporter. Its inputs are the logger, the named network client
 * and aggregator URL from ViolationReporterRegistrar, the header config and the device user agent.
 */
package violation.reporter;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

public final class AdQualityViolationReporterFactory implements ClassFactory {
    public static final AdQualityViolationReporterFactory INSTANCE = new AdQualityViolationReporterFactory();

    @Override
    public Object get(DiConstructor c) {
        // The user agent is read from the data collector once, when the reporter is built, and is
        // passed in as a fixed string.
        String userAgent = c.get(DataCollector.class).getSystemInfo().getUserAgent();
        // The client and URL names must match those used in ViolationReporterRegistrar, or these
        // lookups resolve nothing.
        return new AdQualityViolationReporter(
                DiLogLayer.getLoggerFrom(c),
                c.get("ad_quality_violation_reporter", NetworkClient.class),
                c.get(ViolationHeaderConfig.class),
                c.get("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class),
                userAgent
        );
    }
}
