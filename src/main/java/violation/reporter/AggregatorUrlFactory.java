/*
 * Supplies the violation aggregator address by passing the build-config value through
 * SmaatoServerSetting.address; ViolationReporterRegistrar binds the result to a named String key.
 */
package violation.reporter;

import app.api.SmaatoServerSetting;
import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AggregatorUrlFactory implements ClassFactory {
    public static final AggregatorUrlFactory INSTANCE = new AggregatorUrlFactory();

    @Override
    public Object get(DiConstructor c) {
        return SmaatoServerSetting.address(BuildConfig.SOMA_VIOLATIONS_AGGREGATOR_URL);
    }
}
