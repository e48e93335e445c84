/*
 * Serves as an RxJava map step over choose-level effects and returns a Boolean; the single shared
 * instance holds no state.
 */
package app.beltera;

import app.level.choice.ShouldShowChooseLevelEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

/**
 * Extracts shouldShow from a Complete ShouldShowChooseLevelEffect.
 */
public final class ContentPayloadMapper implements Function {
    public static final ContentPayloadMapper instance = new ContentPayloadMapper();

    @Override
    public final Object apply(Object obj) {
            ShouldShowChooseLevelEffect shouldShowEffect = (ShouldShowChooseLevelEffect) obj;
            if (shouldShowEffect instanceof ShouldShowChooseLevelEffect.Complete) {
                return ((ShouldShowChooseLevelEffect.Complete) shouldShowEffect).getShouldShow();
            }
            // Any effect other than Complete throws, and inside a map that turns into an error on
            // the stream.
            throw new NoWhenBranchMatchedException();
    }
}
