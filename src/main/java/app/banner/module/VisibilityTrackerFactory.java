/*
 * Builds the module's VisibilityTrackerCreator from the logger, the visibility config registered
 * under the module's DI name and the app background detector. The DI name is also passed to the
 * creator.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

public final class VisibilityTrackerFactory implements ClassFactory<VisibilityTrackerCreator> {

    public final BannerCsmModuleInterface module;

    public VisibilityTrackerFactory(BannerCsmModuleInterface module) {
        this.module = module;
    }

    @Override
    public final VisibilityTrackerCreator get(DiConstructor constructor) {
        // Needs VisibilityConfigFactory to be registered under the same module name, as
        // DiRegistrar does. With that factory, the creator below receives a ratio of 0.01 and a
        // time of zero milliseconds.
        final VisibilityPrivateConfig config = constructor.get(module.moduleDiName(), VisibilityPrivateConfig.class);

        return new VisibilityTrackerCreator(
                DiLogLayer.getLoggerFrom(constructor),
                config.getVisibilityRatio(),
                config.getVisibilityTimeMillis(),
                constructor.get(AppBackgroundDetector.class),
                module.moduleDiName()
        );
    }
}
