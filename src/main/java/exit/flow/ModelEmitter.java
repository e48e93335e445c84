package exit.flow;

import x.a.x_2;
import x.a.z_2;

import z.v.c.k;

public final class ModelEmitter implements z_2 {

    public final ExitPromoFeature.PromoEffectHandler handler;

    public ModelEmitter(ExitPromoFeature.PromoEffectHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void a(x_2 emitter) {
        ExitPromoFeature.PromoEffectHandler this$0 = this.handler;
        k.g(this$0, "this$0");
        k.g(emitter, "emitter");
        // Any failure from the promo app provider, including unchecked ones, goes to the emitter
        // instead of propagating to the caller.
        try {
            ((x.a.e0.e.f.a_2.a_3) emitter).b(this$0.promoAppProvider.provide());
        } catch (Throwable th) {
            ((x.a.e0.e.f.a_2.a_3) emitter).c(th);
        }
    }
}
