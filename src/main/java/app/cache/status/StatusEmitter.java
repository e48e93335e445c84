/*
 * Reads from the actor's repository whether the promo special-offer screen should be shown and
 * delivers the answer as a Single. Any throwable from the read is caught and passed to onError, so
 * a failure reaches the subscriber as an error signal rather than leaving subscribe.
 */
package app.cache.status;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class StatusEmitter implements SingleOnSubscribe {
    public final ShouldShowFeatureImpl.ShouldShowActor owner;

    public StatusEmitter(ShouldShowFeatureImpl.ShouldShowActor shouldShowActor) {
        this.owner = shouldShowActor;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        ShouldShowFeatureImpl.ShouldShowActor shouldShowActor = this.owner;
        Intrinsics.checkNotNullParameter(shouldShowActor, "this$0");
        Intrinsics.checkNotNullParameter(singleEmitter, "it");
        try {
            ((io.reactivex.SingleEmitter) singleEmitter).onSuccess(shouldShowActor.getPromoSpecialOfferScreenRepository().shouldShow());
        } catch (Throwable throwable) {
            ((io.reactivex.SingleEmitter) singleEmitter).onError(throwable);
        }
    }
}
