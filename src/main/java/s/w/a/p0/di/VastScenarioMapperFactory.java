/*
 * Assembles a new VastScenarioMapper on every call from five components that VastDiRegistrar
 * registers.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;

public final class VastScenarioMapperFactory implements ClassFactory {

    public static final VastScenarioMapperFactory INSTANCE =
            new VastScenarioMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        // The arguments are positional: linear media file picker, companion picker, companion
        // scenario mapper, media file scenario mapper, then creative data mapper. Each one is
        // resolved by class at the moment get runs.
        return new VastScenarioMapper(
                constructor.get(VastLinearMediaFilePicker.class),
                constructor.get(VastCompanionPicker.class),
                constructor.get(VastCompanionScenarioMapper.class),
                constructor.get(VastMediaFileScenarioMapper.class),
                constructor.get(VastScenarioCreativeDataMapper.class)
        );
    }
}
