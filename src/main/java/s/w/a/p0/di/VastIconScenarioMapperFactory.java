package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;

/**
 * No dependencies; VastDiRegistrar binds it to VastIconScenarioMapper, and each call gives a new one.
 */
public final class VastIconScenarioMapperFactory implements ClassFactory {

    public static final VastIconScenarioMapperFactory INSTANCE =
            new VastIconScenarioMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastIconScenarioMapper();
    }
}
