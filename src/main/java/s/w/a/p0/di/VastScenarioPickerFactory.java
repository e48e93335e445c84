package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;

/**
 * No dependencies; PickerDiRegistrar binds it to VastScenarioPicker, and each call gives a new one.
 */
public final class VastScenarioPickerFactory implements ClassFactory {

    public static final VastScenarioPickerFactory INSTANCE =
            new VastScenarioPickerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastScenarioPicker();
    }
}
