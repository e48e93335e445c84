package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;

/**
 * No dependencies; VastDiRegistrar binds it to VastMediaFileScenarioMapper, and each call gives a new one.
 */
public final class VastMediaFileScenarioMapperFactory implements ClassFactory {

    public static final VastMediaFileScenarioMapperFactory INSTANCE =
            new VastMediaFileScenarioMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastMediaFileScenarioMapper();
    }
}
