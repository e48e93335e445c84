/*
 * Routes each Destination emitted by the exit dialog. Exit pushes a Unit into the owner's router
 * exit events, and Promo passes PromoExitDialogAction to the owner's exit dialog actions. Any
 * other value is ignored.
 */
package app.dependency;

import exit.flow.PromoExitDialogAction;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class EventObserver implements Consumer {
    private final ExitDialogDependencies owner;

    public EventObserver(ExitDialogDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) throws Exception {
        ExitDialogDependencies owner = this.owner;
        // The cast throws ClassCastException if the stream emits anything other than a
        // Destination.
        Destination destination = (Destination) it;
        Intrinsics.g(owner, "this$0");
        if (Intrinsics.areEqual(destination, Destination.Exit.INSTANCE)) {
            owner.router.exitEvents.onNext(Unit.INSTANCE);
        } else if (Intrinsics.areEqual(destination, Destination.Promo.INSTANCE)) {
            owner.exitDialogActions.accept(PromoExitDialogAction.INSTANCE);
        }
    }
}
