/*
 * Resolves a presenter builder for a class name by returning whatever DiAdLayer.tryGetOrNull gives
 * for that name. As a NullableFunction, it may hand back null when nothing is found.
 */
package app.banner.module;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class BannerPresenterLookup implements NullableFunction<String, BannerPresenterBuilder> {

    public final DiConstructor constructor;

    public BannerPresenterLookup(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final BannerPresenterBuilder apply(String className) {
        return DiAdLayer.tryGetOrNull(constructor, className, BannerPresenterBuilder.class);
    }
}
