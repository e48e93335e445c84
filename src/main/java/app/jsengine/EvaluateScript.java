/*
 * Coroutine body for fire-and-forget evaluation: it runs one script on the engine's shared JS
 * context, discards whatever the script returns and completes with Unit. Failures are logged with
 * the exception only and reported to each error listener, never rethrown.
 */
package app.jsengine;

import kotlinx.coroutines.CoroutineScope;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import x.a.b0.b.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import z.v.c.Intrinsics;

@DebugMetadata(c = "com.hyprmx.android.sdk.core.js.QuickJSEngine$evaluate$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
public final class EvaluateScript extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String script;
    public final QuickJsEngine engine;

    public EvaluateScript(String script, QuickJsEngine engine, Continuation<? super EvaluateScript> continuation) {
        super(2, (Continuation) continuation);
        this.script = script;
        this.engine = engine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EvaluateScript(this.script, this.engine, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke rebuilds the lambda through create and runs it at once with Unit as its resume
        // value; the scope argument is only cast and passed along.
        return ((EvaluateScript) (Continuation) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.i2(obj);
        HyprMXLog.d(Intrinsics.stringPlus("Evaluating ", this.script));

        try {
            this.engine.jsContext.evaluate(this.script);
        } catch (Exception e) {
            HyprMXLog.e(Intrinsics.stringPlus("Exception  ", e));
            // Listeners are notified in the order they were added, and one registered twice hears
            // the error twice; a stack-trace string stands in for a missing localized message.
            for (ErrorListener2 errorListener : this.engine.listeners) {
                String message = e.getLocalizedMessage();
                if (message == null) {
                    message = e.getStackTrace().toString();
                }
                errorListener.onError(message);
            }
        }
        return Unit.INSTANCE;
    }
}
