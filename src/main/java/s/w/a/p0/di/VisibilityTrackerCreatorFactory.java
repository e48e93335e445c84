/*
 * Builds a VisibilityTrackerCreator whose ratio and time thresholds come from the
 * VisibilityPrivateConfig registered under the video module's DI name.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class VisibilityTrackerCreatorFactory implements ClassFactory {
    /**
     * Supplies the DI name used both for the config lookup and as the tracker's last argument.
     */
    public final VideoModuleInterface module;

    public VisibilityTrackerCreatorFactory(VideoModuleInterface module) {
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor constructor) {
        VideoModuleInterface videoModuleInterface = this.module;
        // The config is looked up by module name, not by class alone. With the values from
        // VisibilityPrivateConfigFactory, the tracker would get a ratio of 0.01 and a time of 0
        // ms.
        VisibilityPrivateConfig visibilityPrivateConfig = constructor.get(
                videoModuleInterface.moduleDiName(),
                VisibilityPrivateConfig.class
        );

        return new VisibilityTrackerCreator(
                DiLogLayer.getLoggerFrom(constructor),
                visibilityPrivateConfig.getVisibilityRatio(),
                visibilityPrivateConfig.getVisibilityTimeMillis(),
                constructor.get(AppBackgroundDetector.class),
                videoModuleInterface.moduleDiName()
        );
    }
}
