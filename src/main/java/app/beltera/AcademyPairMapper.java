/*
 * Maps a welcome-academy effect to a Pair of its shouldShow flag and its close delay, for use as
 * an RxJava map step; the mapper keeps no state, so one shared instance serves every caller.
 */
package app.beltera;

import app.academy.welcome.effect.ShouldShowWelcomeAcademyEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class AcademyPairMapper implements Function {
    public static final AcademyPairMapper instance = new AcademyPairMapper();

    @Override
    public final Object apply(Object obj) {
            ShouldShowWelcomeAcademyEffect effect = (ShouldShowWelcomeAcademyEffect) obj;
            if (effect instanceof ShouldShowWelcomeAcademyEffect.Complete) {
                return new Pair<>(((ShouldShowWelcomeAcademyEffect.Complete) effect).getShouldShow(), ((ShouldShowWelcomeAcademyEffect.Complete) effect).getCloseDelay());
            }
            // Any effect other than Complete throws, and inside a map this becomes an error on the
            // stream.
            throw new NoWhenBranchMatchedException();
    }
}
