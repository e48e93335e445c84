package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;

/**
 * No dependencies; VastDiRegistrar binds it to VastMediaFileScenarioMerger, and each call gives a new one.
 */
public final class VastMediaFileScenarioMergerFactory implements ClassFactory {

    public static final VastMediaFileScenarioMergerFactory INSTANCE =
            new VastMediaFileScenarioMergerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastMediaFileScenarioMerger();
    }
}
