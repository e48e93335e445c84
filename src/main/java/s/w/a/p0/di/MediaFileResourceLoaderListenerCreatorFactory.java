/*
 * Provides a new MediaFileResourceLoaderListenerCreator on each call, with no dependencies from
 * the container; VideoAdRegistrar registers it for the MediaFileResourceLoaderListenerCreator
 * type.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator;

public final class MediaFileResourceLoaderListenerCreatorFactory implements ClassFactory {

    public static final MediaFileResourceLoaderListenerCreatorFactory INSTANCE =
            new MediaFileResourceLoaderListenerCreatorFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new MediaFileResourceLoaderListenerCreator();
    }
}
