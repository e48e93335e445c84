package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;

/**
 * No dependencies; VastDiRegistrar binds it to VastScenarioWrapperMapper, and each call gives a new one.
 */
public final class VastScenarioWrapperMapperFactory implements ClassFactory {

    public static final VastScenarioWrapperMapperFactory INSTANCE =
            new VastScenarioWrapperMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastScenarioWrapperMapper();
    }
}
