/*
 * Wraps the boolean shouldShow result in a ShouldShowEffect.Success effect. It keeps no state, so
 * the single INSTANCE is shared.
 */
package app.promo.gallery.feature;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ShouldShowMapper implements Function {

    public static final ShouldShowMapper INSTANCE = new ShouldShowMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean) obj;
        k.g(shouldShow, "shouldShow");
        return new ShouldShowEffect.Success(shouldShow.booleanValue());
    }
}
