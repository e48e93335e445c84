package app.beltera;

import app.academy.promo.start.ShouldStartAcademyWithTopicsEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

/**
 * Extracts shouldShow from a Complete academy-with-topics start effect.
 */
public final class ScreenPayloadMapper implements Function {
    public static final ScreenPayloadMapper instance = new ScreenPayloadMapper();

    @Override
    public final Object apply(Object obj) {
        ShouldStartAcademyWithTopicsEffect effect = (ShouldStartAcademyWithTopicsEffect) obj;
        if (effect instanceof ShouldStartAcademyWithTopicsEffect.Complete) {
            return ((ShouldStartAcademyWithTopicsEffect.Complete) effect).shouldShow;
        }
        // Other effect types throw, surfacing as a stream error.
        throw new NoWhenBranchMatchedException();
    }
}
