/*
 * Map step used by BelteRaZipper that reduces a start-academy effect to its shouldShow value,
 * which becomes the second input to the zip.
 */
package app.beltera;

import app.academy.promo.start.ShouldStartAcademyEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class ScreenPayloadMapper implements Function {
    public static final ScreenPayloadMapper instance = new ScreenPayloadMapper();

    @Override
    public final Object apply(Object obj) {
        ShouldStartAcademyEffect effect = (ShouldStartAcademyEffect) obj;
        if (effect instanceof ShouldStartAcademyEffect.Complete) {
            return ((ShouldStartAcademyEffect.Complete) effect).getShouldShow();
        }
        // Non-Complete effects throw, which fails the stream and therefore the zip.
        throw new NoWhenBranchMatchedException();
    }
}
