/*
 * Calls setClicked on the owner's promo-on-launch-screen repository when call() runs and returns
 * Unit, so the write waits until the Callable is executed.
 */
package app.promo.launch.clicked;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class StartTask implements Callable {
    public final ClickedStore.ClickedEffect owner;

    public StartTask(ClickedStore.ClickedEffect owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        ClickedStore.ClickedEffect owner = this.owner;
        Intrinsics.g(owner, "this$0");
        owner.getPromoOnLaunchScreenRepository().setClicked();
        return Unit.INSTANCE;
    }
}
