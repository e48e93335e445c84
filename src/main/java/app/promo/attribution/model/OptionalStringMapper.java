/*
 * Flat-map function that takes the media source out of an AppsFlyerAttributionResult as a Maybe,
 * so a result without one gives an empty Maybe instead of a null item.
 */
package app.promo.attribution.model;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class OptionalStringMapper implements Function {
    public static final OptionalStringMapper INSTANCE;

    static {
        OptionalStringMapper optionalStringMapper = new OptionalStringMapper();
        INSTANCE = optionalStringMapper;
    }

    @Override
    public final Object apply(Object p0) {
        AppsFlyerAttributionResult it = (AppsFlyerAttributionResult) p0;
        String mediaSource = it.getMediaSource();
        // A null media source gives an empty Maybe; an empty string is still emitted.
        return mediaSource != null ? Maybe.just(mediaSource) : MaybeEmpty.INSTANCE;
    }
}
