/*
 * Maps a PromoPlacement to a Boolean that is true only for PromoPlacement.TOPICS, so every other
 * placement yields false.
 */
package app.academy.promo.start;

import app.promo.model.PromoPlacement;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class IsTopicsScreenMapper implements Function {
    public static final IsTopicsScreenMapper INSTANCE = new IsTopicsScreenMapper();

    @Override
    public final Object apply(Object obj) {
        PromoPlacement screenType = (PromoPlacement) obj;
        k.g(screenType, "screenType");
        return Boolean.valueOf(screenType == PromoPlacement.TOPICS);
    }
}
