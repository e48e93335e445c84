/*
 * Stores the remote premium status and valid date locally and echoes them in a result effect whose
 * third argument is always false. Unlike PremiumChangeMapper, it does not read the previous
 * status, so it never signals a switch to premium.
 */
package app.account.session;

import tidal.api.model.TidalUserPremiumModel;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PremiumUserMapper implements Function<TidalUserPremiumModel, TidalSubscriptionEffect.SetRemotePremiumResult> {
    public final TidalSubscriptionFeatureImpl.SubscriptionActionHandler owner;

    public PremiumUserMapper(TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler) {
        this.owner = subscriptionActionHandler;
    }

    @Override // io.reactivex.functions.Function
    public TidalSubscriptionEffect.SetRemotePremiumResult apply(TidalUserPremiumModel userPremiumModel) {
        TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(userPremiumModel, "userPremiumModel");
        // The status and the date are written as two separate calls, so a failure in the second
        // leaves the new status stored with the old date.
        subscriptionActionHandler.tidalLocalRepository.updateUserPremiumStatus(userPremiumModel.isPremiumAccess());
        subscriptionActionHandler.tidalLocalRepository.updateUserPremiumValidDate(userPremiumModel.getValidPremiumDate());
        return new TidalSubscriptionEffect.SetRemotePremiumResult(userPremiumModel.isPremiumAccess(), userPremiumModel.getValidPremiumDate(), false);
    }
}
