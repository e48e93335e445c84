/*
 * Resolves the CsmAdPresenterBuilder registered under a custom event class name through
 * DiAdLayer.tryGetOrNull, as a NullableFunction whose result may be null when nothing is
 * registered under that name.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class PresenterLookupFunction implements NullableFunction<String, CsmAdPresenterBuilder> {

    public final DiConstructor constructor;

    public PresenterLookupFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final CsmAdPresenterBuilder apply(String customEventClassName) {
        return DiAdLayer.tryGetOrNull(constructor, customEventClassName, CsmAdPresenterBuilder.class);
    }
}
