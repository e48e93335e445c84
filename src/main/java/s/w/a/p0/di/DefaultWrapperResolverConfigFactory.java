/*
 * Supplies a new DefaultWrapperResolverConfig on every call, made with its no-argument
 * constructor, without reading anything from the DI constructor.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.config.DefaultWrapperResolverConfig;

public final class DefaultWrapperResolverConfigFactory implements ClassFactory {

    public static final DefaultWrapperResolverConfigFactory INSTANCE =
            new DefaultWrapperResolverConfigFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new DefaultWrapperResolverConfig();
    }
}
