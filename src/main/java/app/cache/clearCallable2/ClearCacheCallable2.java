/*
 * When called, marks the promo special-offer screen as shown through the actor's repository and
 * returns Unit. The side effect can then run as a deferred callable that yields a value.
 */
package app.cache.clearCallable2;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheCallable2 implements Callable {
    public final ShownFeatureImpl.ShownActor actor;

    public ClearCacheCallable2(ShownFeatureImpl.ShownActor shownActor) {
        this.actor = shownActor;
    }

    @Override
    public final Object call() {
        ShownFeatureImpl.ShownActor shownActor = this.actor;
        Intrinsics.checkNotNullParameter(shownActor, "this$0");
        shownActor.getPromoSpecialOfferScreenRepository().setShown();
        return Unit.INSTANCE;
    }
}
