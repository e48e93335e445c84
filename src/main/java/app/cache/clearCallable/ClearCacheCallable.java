/*
 * When called, marks the promo special-offer screen as clicked through the actor's repository and
 * returns Unit. The side effect can then run as a deferred callable that yields a value.
 */
package app.cache.clearCallable;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheCallable implements Callable {
    public final ClickFeatureImpl.ClickActor actor;

    public ClearCacheCallable(ClickFeatureImpl.ClickActor clickActor) {
        this.actor = clickActor;
    }

    @Override
    public final Object call() {
        ClickFeatureImpl.ClickActor clickActor = this.actor;
        Intrinsics.checkNotNullParameter(clickActor, "this$0");
        clickActor.getPromoSpecialOfferScreenRepository().setClicked();
        return Unit.INSTANCE;
    }
}
