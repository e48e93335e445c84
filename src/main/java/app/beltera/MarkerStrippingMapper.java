/*
 * Checks a screen list for OnboardingState.Hidden. When that value is present, the mapper first
 * asks the show-on-launch interstitial feature to act and then drops the value before wrapping the
 * list in the action.
 */
package app.beltera;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Turns a screen list into an OpenBelteRa action, treating OnboardingStateOpened as a
 * marker rather than a screen.
 */
public final class MarkerStrippingMapper implements Function {
    public final OnboardingFeatures features;

    public MarkerStrippingMapper(OnboardingFeatures features) {
        this.features = features;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        OnboardingFeatures onboardingFeatures = this.features;
        List list = (List) obj;
        OnboardingState.Hidden onboardingStateOpened = OnboardingState.Hidden.INSTANCE;
        if (list.contains(onboardingStateOpened)) {
            onboardingFeatures.showOnLaunchInterstitialFeature.accept(Unit.INSTANCE);
            // minus returns a new list without the first occurrence and leaves the input
            // untouched; for [A, Hidden, B] the action carries [A, B].
            list = CollectionsKt.minus(list, onboardingStateOpened);
        }
        return new InitialScreenAction.OpenBelteRa(list);
    }
}
