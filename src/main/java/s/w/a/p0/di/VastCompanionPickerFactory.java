/*
 * Creates a new VastCompanionPicker on each call; VastDiRegistrar registers it, and
 * VastScenarioMapperFactory pulls it in as a dependency.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;

public final class VastCompanionPickerFactory implements ClassFactory {

    public static final VastCompanionPickerFactory INSTANCE =
            new VastCompanionPickerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastCompanionPicker();
    }
}
