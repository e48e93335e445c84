package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;

/**
 * No dependencies; VastDiRegistrar binds it to VastScenarioWrapperMerger, and each call gives a new one.
 */
public final class VastScenarioWrapperMergerFactory implements ClassFactory {

    public static final VastScenarioWrapperMergerFactory INSTANCE =
            new VastScenarioWrapperMergerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastScenarioWrapperMerger();
    }
}
