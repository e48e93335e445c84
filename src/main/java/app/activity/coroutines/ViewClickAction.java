/*
 * A one-argument function for view clicks. It requires a non-null view, passes a new
 * ViewClickContinuation for its controller to x.a.b0.b.a_2.g1, and returns Unit.
 */
package app.activity.coroutines;

import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final HyprMXVastViewController controller;

    public ViewClickAction(HyprMXVastViewController hyprMXVastViewController) {
        // Arity 1 matches Function1.
        super(1);
        this.controller = hyprMXVastViewController;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // A null view throws here, before anything is passed on. Beyond this check the view is not
        // used.
        Intrinsics.checkNotNullParameter(view, "it");
        HyprMXVastViewController hyprMXVastViewController = this.controller;
        x.a.b0.b.a_2.g1(hyprMXVastViewController, null, null, new ViewClickContinuation(hyprMXVastViewController, null), 3, null);
        return Unit.INSTANCE;
    }
}
