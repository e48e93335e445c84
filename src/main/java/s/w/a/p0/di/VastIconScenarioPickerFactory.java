package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;

/**
 * No dependencies; VastDiRegistrar binds it to VastIconScenarioPicker, and each call gives a new one.
 */
public final class VastIconScenarioPickerFactory implements ClassFactory {

    public static final VastIconScenarioPickerFactory INSTANCE =
            new VastIconScenarioPickerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastIconScenarioPicker();
    }
}
