/*
 * Wraps the Boolean from the should-show check in ShouldShowOnLaunchEffect.Success, the same
 * result type the error mapper builds with false.
 */
package app.paywall.visibility;

import io.reactivex.functions.Function;

public final class PaywallShouldShowMapper implements Function<Boolean, ShouldShowOnLaunchEffect> {
    public static final PaywallShouldShowMapper instance = new PaywallShouldShowMapper();

    public PaywallShouldShowMapper() {
    }

    @Override
    public final ShouldShowOnLaunchEffect.Success apply(Boolean bool) {
        return new ShouldShowOnLaunchEffect.Success(bool);
    }
}
