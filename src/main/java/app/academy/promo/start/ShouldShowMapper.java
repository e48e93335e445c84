/*
 * Wraps each Boolean show decision in a ShouldStartAcademyEffect.Complete, so false decisions also
 * become a Complete effect, carrying false.
 */
package app.academy.promo.start;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class ShouldShowMapper implements Function {
    public static final ShouldShowMapper INSTANCE = new ShouldShowMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean) obj;
        k.g(shouldShow, "shouldShow");
        return new ShouldStartAcademyEffect.Complete(shouldShow);
    }
}
