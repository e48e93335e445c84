/*
 * Creates a new WrapperAdContainerPicker on each call, with no dependencies; PickerDiRegistrar
 * registers it as a plain factory for that type.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;

public final class WrapperAdContainerPickerFactory implements ClassFactory {

    public static final WrapperAdContainerPickerFactory INSTANCE =
            new WrapperAdContainerPickerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new WrapperAdContainerPicker();
    }
}
