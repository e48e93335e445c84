/*
 * An observable AdState property that passes each newly assigned value to the controller's
 * adStateObserver; the previous value is ignored.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

import app.viewmodel.AdState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ObservableStateObserver extends ObservableProperty<AdState> {
    public final HyprMXBaseViewController controller;

    public ObservableStateObserver(Object obj, HyprMXBaseViewController hyprMXBaseViewController) {
        // The initial value is cast to AdState, so an argument of another type throws at
        // construction. Setting this initial value does not trigger afterChange.
        super((AdState) obj);
        this.controller = hyprMXBaseViewController;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty<?> property, AdState adState, AdState adState2) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.controller.adStateObserver.onStateChanged(adState2);
    }
}
