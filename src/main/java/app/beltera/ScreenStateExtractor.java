package app.beltera;

import app.academy.promo.start.ShouldStartAcademyWithTopicsEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

/**
 * Extracts shouldShow from a Complete academy-with-topics start effect.
 */
public final class ScreenStateExtractor implements Function {
    public static final ScreenStateExtractor instance = new ScreenStateExtractor();

    @Override
    public final Object apply(Object obj) {
        ShouldStartAcademyWithTopicsEffect effect = (ShouldStartAcademyWithTopicsEffect) obj;
        if (effect instanceof ShouldStartAcademyWithTopicsEffect.Complete) {
            return ((ShouldStartAcademyWithTopicsEffect.Complete) effect).shouldShow;
        }
        // Any other effect type throws, which the stream reports as an error.
        throw new NoWhenBranchMatchedException();
    }
}
