/*
 * Builds a SelectedSelrovexTabEffect.Set from the tab carried by the action, only when call() runs
 * and not when the callable is constructed.
 */
package app.item.map;

import java.util.concurrent.Callable;

public final class ItemCallable implements Callable {

    public final SelectedSelrovexTabAction action;

    public ItemCallable(SelectedSelrovexTabAction action) {
        this.action = action;
    }

    @Override
    public final Object call() {
        SelectedSelrovexTabAction action = this.action;
        z.v.c.k.g(action, "$action");
        // Assumes the action is SetTabAction; any other SelectedSelrovexTabAction throws
        // ClassCastException here.
        return new SelectedSelrovexTabEffect.Set(((SelectedSelrovexTabAction.Set) action).getTab());
    }
}
