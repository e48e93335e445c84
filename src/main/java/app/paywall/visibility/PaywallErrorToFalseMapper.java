/*
 * Maps any Throwable to ShouldShowOnLaunchEffect.Success(false), ignoring the error itself, so
 * every failure reads as a plain false.
 */
package app.paywall.visibility;

import io.reactivex.functions.Function;

public final class PaywallErrorToFalseMapper implements Function<Throwable, ShouldShowOnLaunchEffect> {
    public static final PaywallErrorToFalseMapper instance = new PaywallErrorToFalseMapper();

    public PaywallErrorToFalseMapper() {
    }

    @Override
    public final ShouldShowOnLaunchEffect.Success apply(Throwable th) {
        return new ShouldShowOnLaunchEffect.Success(false);
    }
}
