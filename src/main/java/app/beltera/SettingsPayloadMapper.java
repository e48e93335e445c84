/*
 * Map step over promo quiz events that returns the shouldShow value of a Success event; any other
 * event kind throws NoWhenBranchMatchedException and so fails the stream.
 */
package app.beltera;

import app.quiz.promo.PromoQuizEvent;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class SettingsPayloadMapper implements Function {
    public static final SettingsPayloadMapper instance = new SettingsPayloadMapper();

    @Override
    public final Object apply(Object obj) {
        PromoQuizEvent promoQuizEvent = (PromoQuizEvent) obj;
        if (promoQuizEvent instanceof PromoQuizEvent.Success) {
            return ((PromoQuizEvent.Success) promoQuizEvent).getShouldShow();
        }
        throw new NoWhenBranchMatchedException();
    }
}
