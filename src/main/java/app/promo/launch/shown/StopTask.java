/*
 * Calls setShown on the owner's promo-on-launch-screen repository when call() runs and returns
 * Unit, so the write waits until the Callable is executed.
 */
package app.promo.launch.shown;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class StopTask implements Callable {
    public final ShownStore.ShownEffect owner;

    public StopTask(ShownStore.ShownEffect owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        ShownStore.ShownEffect owner = this.owner;
        Intrinsics.g(owner, "this$0");
        owner.getPromoOnLaunchScreenRepository().setShown();
        return Unit.INSTANCE;
    }
}
