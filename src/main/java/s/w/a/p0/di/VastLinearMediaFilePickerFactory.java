/*
 * Creates a new VastLinearMediaFilePicker on each call, with no dependencies; VastDiRegistrar
 * registers it and VastScenarioMapperFactory consumes it.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;

public final class VastLinearMediaFilePickerFactory implements ClassFactory {

    public static final VastLinearMediaFilePickerFactory INSTANCE =
            new VastLinearMediaFilePickerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastLinearMediaFilePicker();
    }
}
