/*
 * A no-argument function that, when invoked, passes its controller, a0.a.f2.l.c and a new
 * ControllerLaunchContinuation for that controller to x.a.b0.b.a_2.g1, then returns Unit.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerLaunchAction extends Lambda<Object> implements Function0<Object> {
    public final HyprMXBaseViewController controller;

    public ControllerLaunchAction(HyprMXBaseViewController hyprMXBaseViewController) {
        // Arity zero matches Function0.
        super(0);
        this.controller = hyprMXBaseViewController;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        HyprMXBaseViewController hyprMXBaseViewController = this.controller;
        // The continuation is built with a null parent continuation, so each invoke starts a fresh
        // one.
        x.a.b0.b.a_2.g1(hyprMXBaseViewController, a0.a.f2.l.c, null, new ControllerLaunchContinuation(hyprMXBaseViewController, null), 2, null);
        return Unit.INSTANCE;
    }
}
