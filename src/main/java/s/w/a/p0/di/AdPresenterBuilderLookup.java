/*
 * Resolves an ad presenter builder by name from the DI container. VideoAdLoaderPluginFactory hands
 * the loader plugin one of these, bound to its own constructor.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class AdPresenterBuilderLookup implements NullableFunction<String, AdPresenterBuilder> {
    public final DiConstructor constructor;

    public AdPresenterBuilderLookup(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final AdPresenterBuilder apply(String it) {
        // The string argument is the lookup name. The NullableFunction contract allows a null
        // result when nothing matches that name.
        return (AdPresenterBuilder) DiAdLayer.tryGetOrNull(
                this.constructor,
                it,
                AdPresenterBuilder.class
        );
    }
}
