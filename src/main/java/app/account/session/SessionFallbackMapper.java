package app.account.session;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class SessionFallbackMapper implements Function<Throwable, TidalSubscriptionEffect.SetRemotePremiumResult> {
    public final SubscriptionFeature.SubscriptionActionHandler owner;

    public SessionFallbackMapper(SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler) {
        this.owner = subscriptionActionHandler;
    }

    @Override // io.reactivex.functions.Function
    public TidalSubscriptionEffect.SetRemotePremiumResult apply(Throwable error) {
        SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(error, "");
        return new TidalSubscriptionEffect.SetRemotePremiumResult(subscriptionActionHandler.tidalLocalRepository.isPremiumAccess(), subscriptionActionHandler.tidalLocalRepository.getValidPremiumDate(), false);
    }
}
