package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;

/**
 * No dependencies; VastDiRegistrar binds it to VastCompanionScenarioMerger, and each call gives a new one.
 */
public final class VastCompanionScenarioMergerFactory implements ClassFactory {

    public static final VastCompanionScenarioMergerFactory INSTANCE =
            new VastCompanionScenarioMergerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastCompanionScenarioMerger();
    }
}
