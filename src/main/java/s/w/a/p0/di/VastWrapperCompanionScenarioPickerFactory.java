package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;

/**
 * No dependencies; VastDiRegistrar binds it to VastWrapperCompanionScenarioPicker, and each call gives a new one.
 */
public final class VastWrapperCompanionScenarioPickerFactory implements ClassFactory {

    public static final VastWrapperCompanionScenarioPickerFactory INSTANCE =
            new VastWrapperCompanionScenarioPickerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastWrapperCompanionScenarioPicker();
    }
}
