package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;

/**
 * No dependencies; PickerDiRegistrar binds it to InLineAdContainerPicker, and each call gives a new one.
 */
public final class InLineAdContainerPickerFactory implements ClassFactory {

    public static final InLineAdContainerPickerFactory INSTANCE =
            new InLineAdContainerPickerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new InLineAdContainerPicker();
    }
}
