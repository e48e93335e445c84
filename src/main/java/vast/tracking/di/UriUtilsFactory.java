/*
 * Creates a new UriUtils on each get call and ignores the container. DiModuleRegistrar registers
 * it under the UriUtils type.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.UriUtils;

public final class UriUtilsFactory implements ClassFactory<UriUtils> {

    public static final UriUtilsFactory INSTANCE = new UriUtilsFactory();

    @Override
    public UriUtils get(final DiConstructor diContainer) {
        return new UriUtils();
    }
}
