package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;

/**
 * No dependencies; VastDiRegistrar binds it to VastCompanionScenarioMapper, and each call gives a new one.
 */
public final class VastCompanionScenarioMapperFactory implements ClassFactory {

    public static final VastCompanionScenarioMapperFactory INSTANCE =
            new VastCompanionScenarioMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastCompanionScenarioMapper();
    }
}
