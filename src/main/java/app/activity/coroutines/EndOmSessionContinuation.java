/*
 * A suspend block that ends the controller's OM session: it logs, then finishes the session
 * through the controller's omListener if one is set. create and invoke follow the SuspendLambda
 * pattern, so each run gets a fresh instance bound to the caller's continuation. invokeSuspend
 * finishes in one step and never suspends.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import kotlinx.coroutines.CoroutineScope;
import app.om.OmAdSession;
import app.om.OmListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hyprmx.android.sdk.activity.HyprMXBaseViewController$endOMSession$1", f = "HyprMXBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class EndOmSessionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HyprMXBaseViewController controller;

    public EndOmSessionContinuation(HyprMXBaseViewController hyprMXBaseViewController, Continuation<? super EndOmSessionContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.controller = hyprMXBaseViewController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the controller is carried over into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new EndOmSessionContinuation(this.controller, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Passing Unit as the initial result starts the body from its beginning.
        return ((EndOmSessionContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes to i2 before any work is done.
        x.a.b0.b.a_2.i2(obj);
        HyprMXLog.d("endOMSession");
        OmListener omListener = this.controller.omListener;
        // The listener is cast to OmAdSession, so it must be that class. With no listener set, the
        // block only logs and returns Unit.
        if (omListener != null) {
            ((OmAdSession) omListener).finishSession();
        }
        return Unit.INSTANCE;
    }
}
