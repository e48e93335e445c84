/*
 * Adds factories for three VAST container and scenario pickers to a DI registry, each through a
 * plain registerFactory call rather than a singleton one.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;

public final class PickerDiRegistrar implements Consumer {

    public static final PickerDiRegistrar INSTANCE =
            new PickerDiRegistrar();

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if the consumer gets anything other than a
        // DiRegistry.
        DiRegistry diRegistry = (DiRegistry) o;
        diRegistry.registerFactory(
                InLineAdContainerPicker.class,
                InLineAdContainerPickerFactory.INSTANCE
        );
        diRegistry.registerFactory(
                WrapperAdContainerPicker.class,
                WrapperAdContainerPickerFactory.INSTANCE
        );
        diRegistry.registerFactory(
                VastScenarioPicker.class,
                VastScenarioPickerFactory.INSTANCE
        );

    }
}
