/*
 * An observable Boolean property that moves the controller to AdState.FinishedState each time it
 * is set to true; setting it to false does nothing.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

import app.viewmodel.AdState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StateChangeObserver extends ObservableProperty<Boolean> {
    public final HyprMXBaseViewController controller;

    public StateChangeObserver(Object obj, HyprMXBaseViewController hyprMXBaseViewController) {
        super((Boolean) obj);
        this.controller = hyprMXBaseViewController;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty<?> property, Boolean bool, Boolean bool2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Unboxing throws if null was assigned.
        boolean finished = bool2.booleanValue();
        // The old value is unboxed but not used, so a null old value also throws. Setting true
        // twice updates the state twice, because nothing compares old and new.
        bool.booleanValue();
        if (finished) {
            this.controller.updateAdState(AdState.FinishedState.instance);
        }
    }
}
