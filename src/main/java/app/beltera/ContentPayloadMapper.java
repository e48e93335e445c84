package app.beltera;

import app.level.choice.ShouldShowEffect;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

/**
 * Extracts shouldShow from a Complete ShouldShowEffect.
 */
public final class ContentPayloadMapper implements Function {
    public static final ContentPayloadMapper instance = new ContentPayloadMapper();

    @Override
    public final Object apply(Object obj) {
            ShouldShowEffect shouldShowEffect = (ShouldShowEffect) obj;
            if (shouldShowEffect instanceof ShouldShowEffect.Complete) {
                return ((ShouldShowEffect.Complete) shouldShowEffect).shouldShow;
            }
            // Other effect types throw, surfacing as a stream error.
            throw new NoWhenBranchMatchedException();
    }
}
