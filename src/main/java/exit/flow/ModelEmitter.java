/*
 * A Single source that asks the handler's promoAppProvider for a model on each subscription and
 * passes it to the emitter. Any Throwable from provide() goes to the emitter's onError instead of
 * escaping subscribe.
 */
package exit.flow;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import z.v.c.k;

public final class ModelEmitter implements SingleOnSubscribe {

    public final ExitPromoFeature.PromoEffectHandler handler;

    public ModelEmitter(ExitPromoFeature.PromoEffectHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ExitPromoFeature.PromoEffectHandler this$0 = this.handler;
        k.g(this$0, "this$0");
        k.g(emitter, "emitter");
        try {
            ((io.reactivex.SingleEmitter) emitter).b(this$0.promoAppProvider.provide());
        } catch (Throwable th) {
            ((io.reactivex.SingleEmitter) emitter).onError(th);
        }
    }
}
