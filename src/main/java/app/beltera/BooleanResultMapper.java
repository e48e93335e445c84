/*
 * Maps a consent-flow outcome to a Boolean that says whether something was shown, so later steps
 * can branch on that flag.
 */
package app.beltera;

import app.premium.flow.OpenConsentIfNeededEvent;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class BooleanResultMapper implements Function<OpenConsentIfNeededEvent, Boolean> {
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    @Override
    public final Boolean apply(OpenConsentIfNeededEvent it) {
        // Closed supplies its own flag and Error counts as not shown. Any other subtype throws
        // NoWhenBranchMatchedException, so a new subtype needs a branch here.
        boolean wasShown;
        if (it instanceof OpenConsentIfNeededEvent.Closed) {
            wasShown = ((OpenConsentIfNeededEvent.Closed) it).getWasShown();
        } else if (it instanceof OpenConsentIfNeededEvent.Error) {
            wasShown = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Boolean.valueOf(wasShown);
    }
}
