/*
 * Accepts boolean emissions for a controller fragment and takes no action on the value, so a
 * subscription using it leaves the fragment unchanged.
 */
package app.controller;

import z.v.c.Intrinsics;

public final class NoOpBooleanConsumer implements io.reactivex.functions.Consumer {
    public final ControllerFragment owner;

    public NoOpBooleanConsumer(ControllerFragment controllerFragment) {
        this.owner = controllerFragment;
    }

    @Override
    public final void accept(Object obj) {
        ControllerFragment controllerFragment = this.owner;
        // The cast still throws ClassCastException if a non-Boolean value arrives.
        Boolean bool = (Boolean) obj;
        ControllerFragment.Companion companion = ControllerFragment.Companion;
        // The emitted value is ignored; only the captured fragment is checked
        Intrinsics.g(controllerFragment, "this$0");
    }
}
