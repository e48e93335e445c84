/*
 * Supplies the module's visibility settings, a ratio of 0.01 and a time of zero milliseconds.
 * VisibilityTrackerFactory reads them back under the same module DI name.
 */
package app.banner.module;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;

public final class VisibilityConfigFactory implements ClassFactory<VisibilityPrivateConfig> {

    public static final VisibilityConfigFactory INSTANCE = new VisibilityConfigFactory();

    @Override
    public final VisibilityPrivateConfig get(DiConstructor constructor) {
        // A new config object is built on every get call; the DI constructor is not used.
        return new VisibilityPrivateConfig.Builder()
                .visibilityRatio(0.01)
                .visibilityTimeMillis(0L)
                .build();
    }
}
