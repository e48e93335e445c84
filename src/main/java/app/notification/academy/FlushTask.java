/*
 * Defers one call to the owner's cancelAcademyPushes until call() runs, then returns Unit, so the
 * cancel happens on whatever thread or stream executes the Callable.
 */
package app.notification.academy;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class FlushTask implements Callable {
    public final AcademyFeatureImpl.AcademyReducer owner;

    public FlushTask(AcademyFeatureImpl.AcademyReducer owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        AcademyFeatureImpl.AcademyReducer owner = this.owner;
        Intrinsics.g(owner, "this$0");
        owner.cancelAcademyPushes();
        return Unit.INSTANCE;
    }
}
