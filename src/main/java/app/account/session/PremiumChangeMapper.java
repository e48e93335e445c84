package app.account.session;

import tidal.api.model.TidalUserPremiumModel;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PremiumChangeMapper implements Function<TidalUserPremiumModel, TidalSubscriptionEffect.SetRemotePremiumResult> {
    public final SubscriptionFeature.SubscriptionActionHandler owner;

    public PremiumChangeMapper(SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler) {
        this.owner = subscriptionActionHandler;
    }

    @Override // io.reactivex.functions.Function
    public TidalSubscriptionEffect.SetRemotePremiumResult apply(TidalUserPremiumModel userPremiumModel) {
        SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(userPremiumModel, "userPremiumModel");
        boolean wasPremium = subscriptionActionHandler.tidalLocalRepository.isPremiumAccess();
        subscriptionActionHandler.tidalLocalRepository.setPremiumAccess(userPremiumModel.isPremiumAccess);
        subscriptionActionHandler.tidalLocalRepository.setValidPremiumDate(userPremiumModel.validPremiumDate);
        boolean isPremium = userPremiumModel.isPremiumAccess;
        // The last flag marks a switch from non-premium to premium.
        return new TidalSubscriptionEffect.SetRemotePremiumResult(isPremium, userPremiumModel.validPremiumDate, wasPremium != isPremium && isPremium);
    }
}
