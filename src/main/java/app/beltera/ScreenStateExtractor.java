/*
 * Reduces a start-academy effect to the shouldShow value of its Complete case; it holds no state,
 * so one shared instance is used.
 */
package app.beltera;

import app.academy.promo.start.ShouldStartAcademyEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class ScreenStateExtractor implements Function {
    public static final ScreenStateExtractor instance = new ScreenStateExtractor();

    @Override
    public final Object apply(Object obj) {
        ShouldStartAcademyEffect effect = (ShouldStartAcademyEffect) obj;
        if (effect instanceof ShouldStartAcademyEffect.Complete) {
            return ((ShouldStartAcademyEffect.Complete) effect).getShouldShow();
        }
        // Any other effect type throws NoWhenBranchMatchedException, which a map passes on as an
        // error.
        throw new NoWhenBranchMatchedException();
    }
}
