/*
 * Maps a welcome-academy effect to a Pair holding shouldShow first and the close delay second,
 * exactly as AcademyPairMapper does.
 */
package app.beltera;

import app.academy.welcome.effect.ShouldShowWelcomeAcademyEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class WelcomeAcademyPairMapper implements Function {
    public static final WelcomeAcademyPairMapper instance = new WelcomeAcademyPairMapper();

    @Override
    public final Object apply(Object obj) {
            ShouldShowWelcomeAcademyEffect effect = (ShouldShowWelcomeAcademyEffect) obj;
            if (effect instanceof ShouldShowWelcomeAcademyEffect.Complete) {
                return new Pair<>(((ShouldShowWelcomeAcademyEffect.Complete) effect).getShouldShow(), ((ShouldShowWelcomeAcademyEffect.Complete) effect).getCloseDelay());
            }
            // Effects other than Complete throw NoWhenBranchMatchedException, which shows up as an
            // error on the stream.
            throw new NoWhenBranchMatchedException();
    }
}
