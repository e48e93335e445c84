/*
 * Builds a new VastMediaFileScenarioWrapperMapper on each call, around the VastIconScenarioPicker
 * held in the container. VastDiRegistrar registers that picker in the same pass as this factory.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;

public final class VastMediaFileScenarioWrapperMapperFactory implements ClassFactory {

    public static final VastMediaFileScenarioWrapperMapperFactory INSTANCE =
            new VastMediaFileScenarioWrapperMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastMediaFileScenarioWrapperMapper(
                constructor.get(VastIconScenarioPicker.class)
        );
    }
}
