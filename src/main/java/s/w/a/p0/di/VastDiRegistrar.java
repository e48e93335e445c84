/*
 * Registers sixteen VAST scenario-building types in a DI registry, each through a plain
 * registerFactory call with a shared factory instance. Some of these factories resolve others from
 * the same group. VastScenarioMapperFactory needs the linear media file picker, companion picker,
 * companion scenario mapper, media file scenario mapper and creative data mapper.
 * VastMediaFileScenarioWrapperMapperFactory needs the icon scenario picker. Dropping one of those
 * entries leaves the matching lookup without a registration.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;

public final class VastDiRegistrar implements Consumer {
    public static final VastDiRegistrar INSTANCE = new VastDiRegistrar();

    @Override
    public final void accept(Object o) {
        // This cast needs a DiRegistry; any other argument throws ClassCastException here.
        DiRegistry diRegistry = (DiRegistry) o;
        diRegistry.registerFactory(
                VideoClicksMerger.class,
                VideoClicksMergerFactory.INSTANCE
        );
        diRegistry.registerFactory(
                VastMediaFileScenarioMerger.class,
                VastMediaFileScenarioMergerFactory.INSTANCE
        );
        diRegistry.registerFactory(
                VastWrapperCompanionScenarioPicker.class,
                VastWrapperCompanionScenarioPickerFactory.INSTANCE
        );
        diRegistry.registerFactory(
                ViewableImpressionMerger.class,
                ViewableImpressionMergerFactory.INSTANCE
        );
        diRegistry.registerFactory(
                VastCompanionScenarioMerger.class,
                VastCompanionScenarioMergerFactory.INSTANCE
        );
        diRegistry.registerFactory(
                VastScenarioWrapperMerger.class,
                VastScenarioWrapperMergerFactory.INSTANCE
        );
        // This picker is registered as its own type so that VastScenarioMapperFactory can pull it
        // from the container by class.
        diRegistry.registerFactory(
                VastLinearMediaFilePicker.class,
                VastLinearMediaFilePickerFactory.INSTANCE
        );

        // VastScenarioMapperFactory resolves this picker together with the linear media file
        // picker registered just above.
        diRegistry.registerFactory(
                VastCompanionPicker.class,
                VastCompanionPickerFactory.INSTANCE
        );

        diRegistry.registerFactory(
                VastCompanionScenarioMapper.class,
                VastCompanionScenarioMapperFactory.INSTANCE
        );

        diRegistry.registerFactory(VastIconScenarioMapper.class, VastIconScenarioMapperFactory.INSTANCE);

        // VastMediaFileScenarioWrapperMapperFactory looks up this picker each time it builds its
        // mapper.
        diRegistry.registerFactory(VastIconScenarioPicker.class, VastIconScenarioPickerFactory.INSTANCE);

        diRegistry.registerFactory(
                VastMediaFileScenarioMapper.class,
                VastMediaFileScenarioMapperFactory.INSTANCE
        );
        // With this entry, all five types that VastScenarioMapperFactory resolves are registered,
        // ahead of VastScenarioMapper itself.
        diRegistry.registerFactory(
                VastScenarioCreativeDataMapper.class,
                VastScenarioCreativeDataMapperFactory.INSTANCE
        );
        diRegistry.registerFactory(VastScenarioMapper.class, VastScenarioMapperFactory.INSTANCE);

        diRegistry.registerFactory(
                VastMediaFileScenarioWrapperMapper.class,
                VastMediaFileScenarioWrapperMapperFactory.INSTANCE
        );

        diRegistry.registerFactory(VastScenarioWrapperMapper.class, VastScenarioWrapperMapperFactory.INSTANCE);


    }
}
