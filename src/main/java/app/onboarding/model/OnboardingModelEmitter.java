/*
 * Source for a Single that reads the reask dialog's enabled flag and the onboarding type from the
 * owner's promo reask config repository at subscribe time. It emits them as one Pair in the order
 * OnboardingModelCombiner reads them.
 */
package app.onboarding.model;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class OnboardingModelEmitter implements SingleOnSubscribe {
    public final ShouldShowOnboardingStore.ShouldShowOnboardingEffector owner;

    public OnboardingModelEmitter(ShouldShowOnboardingStore.ShouldShowOnboardingEffector owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Intrinsics.g(emitter, "emitter");
        // Any Throwable from either repository read goes to onError instead of escaping subscribe,
        // so a downstream error handler can replace it.
        try {
            ((io.reactivex.SingleEmitter) emitter).onSuccess(new Pair<>(this.owner.getPromoReaskDialogConfigRepository().getReaskDialogConfig().getEnabled(), this.owner.getPromoReaskDialogConfigRepository().getOnboardingType()));
        } catch (Throwable th) {
            ((io.reactivex.SingleEmitter) emitter).onError(th);
        }
    }
}
