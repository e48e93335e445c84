/*
 * Returns a new WrapperLoaderErrorMapper on each call, built with its no-argument constructor, and
 * ignores the DI constructor passed in.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.WrapperLoaderErrorMapper;

public final class WrapperLoaderErrorMapperFactory implements ClassFactory {

    public static final WrapperLoaderErrorMapperFactory INSTANCE =
            new WrapperLoaderErrorMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new WrapperLoaderErrorMapper();
    }
}
