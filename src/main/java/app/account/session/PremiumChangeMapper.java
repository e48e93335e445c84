/*
 * Applies a remote premium answer to the local repository and builds a result effect that also
 * flags an upgrade. The previous status must be read before the repository is updated, so the
 * order of calls in apply matters.
 */
package app.account.session;

import tidal.api.model.TidalUserPremiumModel;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PremiumChangeMapper implements Function<TidalUserPremiumModel, TidalSubscriptionEffect.SetRemotePremiumResult> {
    public final TidalSubscriptionFeatureImpl.SubscriptionActionHandler owner;

    public PremiumChangeMapper(TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler) {
        this.owner = subscriptionActionHandler;
    }

    @Override // io.reactivex.functions.Function
    public TidalSubscriptionEffect.SetRemotePremiumResult apply(TidalUserPremiumModel userPremiumModel) {
        TidalSubscriptionFeatureImpl.SubscriptionActionHandler subscriptionActionHandler = this.owner;
        Intrinsics.g(subscriptionActionHandler, "");
        Intrinsics.g(userPremiumModel, "userPremiumModel");
        // Read before updateUserPremiumStatus below; read afterwards, it would always equal
        // isPremium and the upgrade flag could never be set.
        boolean wasPremium = subscriptionActionHandler.tidalLocalRepository.getUserPremiumStatus();
        subscriptionActionHandler.tidalLocalRepository.updateUserPremiumStatus(userPremiumModel.isPremiumAccess());
        subscriptionActionHandler.tidalLocalRepository.updateUserPremiumValidDate(userPremiumModel.getValidPremiumDate());
        // Example: stored false and remote true give a true flag; stored true and remote true, or
        // stored true and remote false, give false.
        boolean isPremium = userPremiumModel.isPremiumAccess();
        // The last flag marks a switch from non-premium to premium.
        return new TidalSubscriptionEffect.SetRemotePremiumResult(isPremium, userPremiumModel.getValidPremiumDate(), wasPremium != isPremium && isPremium);
    }
}
