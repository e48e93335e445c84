/*
 * Suspendable task that logs "Unknown JS Interface event received" followed by the method of the
 * AppJSEvent it holds, then finishes with Unit. It stores the presenter and event it was built
 * with, and create copies both into a fresh instance for each new continuation. invokeSuspend does
 * the work on the normal resume path, and invoke repeats the same body directly.
 */
package overlay.browser.event;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import common.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.hyprmx.android.sdk.overlay.HyprMXBrowserPresenter$onEvent$1",
        f = "HyprMXBrowserPresenter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UnknownJsEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HyprMXBrowserPresenter presenter;
    public final BrowserEvent event;

    // Arity 2 matches the Function2 interface, and the continuation is handed to SuspendLambda
    // unchanged.
    public UnknownJsEventHandler(HyprMXBrowserPresenter presenter, BrowserEvent event, Continuation<? super UnknownJsEventHandler> continuation) {
        super(2, (Continuation)continuation);
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation)(new UnknownJsEventHandler(this.presenter, this.event, (Continuation)continuation));
    }

    // The scope argument is never read. This runs the same check-and-log steps as invokeSuspend
    // without going through create.
    @Override
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        ResultUtils.throwOnFailure(Unit.INSTANCE);
        // The cast requires event to be an AppJSEvent, so any other BrowserEvent throws
        // ClassCastException here before anything is logged.
        BrowserEvent.AppJSEvent jsEvent = (BrowserEvent.AppJSEvent)this.event;
        HyprMXLog.e("Unknown JS Interface event received: " + jsEvent.method);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result from the resume goes to ResultUtils.throwOnFailure first. If that call
        // throws, the log line is skipped.
        ResultUtils.throwOnFailure(result);
        BrowserEvent.AppJSEvent jsEvent = (BrowserEvent.AppJSEvent)this.event;
        HyprMXLog.e("Unknown JS Interface event received: " + jsEvent.method);
        return Unit.INSTANCE;
    }
}
