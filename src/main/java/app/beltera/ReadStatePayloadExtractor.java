/*
 * Unwraps the launch-interstitial state into its should-show value.
 */
package app.beltera;

import app.interstitial.launch.ShouldShowInterstitialOnLaunchState;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class ReadStatePayloadExtractor implements Function {
    public static final ReadStatePayloadExtractor INSTANCE = new ReadStatePayloadExtractor();

    @Override
    public final Object apply(Object obj) {
        // The Object input is cast to ShouldShowInterstitialOnLaunchState, so another type throws
        // ClassCastException. Only Success yields a value, and any other subtype throws
        // NoWhenBranchMatchedException, so callers must pass Success states or add a branch here.
        ShouldShowInterstitialOnLaunchState shouldShowInterstitialOnLaunchState = (ShouldShowInterstitialOnLaunchState) obj;
        if (shouldShowInterstitialOnLaunchState instanceof ShouldShowInterstitialOnLaunchState.Success) {
            return ((ShouldShowInterstitialOnLaunchState.Success) shouldShowInterstitialOnLaunchState).getShouldShow();
        }
        throw new NoWhenBranchMatchedException();
    }
}
