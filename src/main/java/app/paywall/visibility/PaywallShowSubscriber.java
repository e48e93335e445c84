/*
 * Bridges the owning actor's promo repository into an RxJava Single, whose shouldShow call runs
 * only when the Single is subscribed, once per subscription.
 */
package app.paywall.visibility;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PaywallShowSubscriber implements SingleOnSubscribe {
    public final ShouldShowOnLaunchStoreImpl.LoadShouldShowActor owner;

    public PaywallShowSubscriber(ShouldShowOnLaunchStoreImpl.LoadShouldShowActor loadShouldShowActor) {
        this.owner = loadShouldShowActor;
    }

    // Emits whether the paywall should be shown, or passes on the failure.
    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Catching Throwable means errors as well as exceptions end up in onError instead of
        // escaping subscribe.
        try {
            emitter.onSuccess(this.owner.promoRepository.shouldShow());
        } catch (Throwable th) {
            emitter.onError(th);
        }
    }
}
