/*
 * Maps any error to a result effect built from the premium status and valid date already stored
 * locally, with the third flag false. When used as an error handler, the stream ends with the last
 * stored state rather than with an error.
 */
package app.account.session;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class SessionErrorMapper implements Function<Throwable, TidalSubscriptionEffect.SetRemotePremiumResult> {
    public final TidalSubscriptionFeatureImpl.SubscriptionActionHandler owner;

    public SessionErrorMapper(TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler) {
        this.owner = subscriptionActionHandler;
    }

    @Override // io.reactivex.functions.Function
    public TidalSubscriptionEffect.SetRemotePremiumResult apply(Throwable error) {
        TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(error, "");
        // The Throwable's type and message are ignored, so every error yields the same kind of
        // result.
        return new TidalSubscriptionEffect.SetRemotePremiumResult(subscriptionActionHandler.tidalLocalRepository.getUserPremiumStatus(), subscriptionActionHandler.tidalLocalRepository.getUserPremiumValidDate(), false);
    }
}
