/*
 * Map function that packs the title, subtitle and body of a BasePushConfigFeature into one Kotlin
 * Triple, in that order, so callers read them as first, second and third.
 */
package app.promo.model.view;

import com.dradario.djit.promobase.data.model.push.BasePushConfigFeature;

import io.reactivex.functions.Function;

import kotlin.Triple;

public final class PushContentMapper implements Function {
    /**
     * Stateless singleton, built once in the static block.
     */
    public static final PushContentMapper INSTANCE;

    static {
        PushContentMapper pushContentMapper = new PushContentMapper();
        INSTANCE = pushContentMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BasePushConfigFeature it = (BasePushConfigFeature) p0;
        return new Triple<>(it.getTitle(), it.getSubTitle(), it.getBody());
    }
}
