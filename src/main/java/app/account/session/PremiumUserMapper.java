package app.account.session;

import tidal.api.model.TidalUserPremiumModel;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PremiumUserMapper implements Function<TidalUserPremiumModel, TidalSubscriptionEffect.SetRemotePremiumResult> {
    public final SubscriptionFeature.SubscriptionActionHandler owner;

    public PremiumUserMapper(SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler) {
        this.owner = subscriptionActionHandler;
    }

    @Override // io.reactivex.functions.Function
    public TidalSubscriptionEffect.SetRemotePremiumResult apply(TidalUserPremiumModel userPremiumModel) {
        SubscriptionFeature.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(userPremiumModel, "userPremiumModel");
        subscriptionActionHandler.tidalLocalRepository.setPremiumAccess(userPremiumModel.isPremiumAccess);
        subscriptionActionHandler.tidalLocalRepository.setValidPremiumDate(userPremiumModel.validPremiumDate);
        return new TidalSubscriptionEffect.SetRemotePremiumResult(userPremiumModel.isPremiumAccess, userPremiumModel.validPremiumDate, false);
    }
}
