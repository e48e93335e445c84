/*
 * Map step that takes an onboarding event and returns the shouldShow value from the onboarding
 * model of a Success event.
 */
package app.beltera;

import app.onboarding.model.ShouldShowOnboardingEvent;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class TypedPayloadMapper implements Function {
    public static final TypedPayloadMapper instance = new TypedPayloadMapper();

    @Override
    public final Object apply(Object obj) {
        ShouldShowOnboardingEvent event = (ShouldShowOnboardingEvent) obj;
        if (event instanceof ShouldShowOnboardingEvent.Success) {
            return ((ShouldShowOnboardingEvent.Success) event).getOnboardingModel().getShouldShow();
        }
        // Other event kinds throw NoWhenBranchMatchedException, which ends the stream with an
        // error.
        throw new NoWhenBranchMatchedException();
    }
}
