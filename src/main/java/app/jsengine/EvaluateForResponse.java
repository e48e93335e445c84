/*
 * Coroutine body that evaluates one script on the engine's shared JS context and returns the
 * script's value to the awaiting caller. On an exception it logs the failure, passes a message to
 * every registered error listener and yields null instead of rethrowing, so a caller can't tell a
 * failure from a script whose value is null.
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

    @DebugMetadata(c = "com.hyprmx.android.sdk.core.js.QuickJSEngine$evaluateForResponse$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
    public final class EvaluateForResponse extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String script;
        public final QuickJsEngine engine;

        public EvaluateForResponse(String script, QuickJsEngine engine,Continuation<? super EvaluateForResponse> continuation) {
            super(2, (Continuation) continuation);
            this.script = script;
            this.engine = engine;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> obj2) {
            // Each run gets a fresh instance carrying the same script and engine, so the coroutine
            // machinery can start it with its own continuation.
            return (Continuation<Unit>) (Continuation) new app.jsengine.EvaluateForResponse(this.script, this.engine, (Continuation) obj2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return ((app.jsengine.EvaluateForResponse) (Continuation) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            a_2.i2(obj);
            HyprMXLog.d(Intrinsics.stringPlus("Evaluating ", this.script));

            Object result = null;
            try {
                result = this.engine.jsContext.evaluate(this.script);
            } catch (Exception e) {

                HyprMXLog.e("Evaluate " + this.script + " failed with exception " + e, e);
                for (ErrorListener2 errorListener : this.engine.listeners) {
                    // The message is computed per listener; when the exception has no localized
                    // message, a string built from its stack trace is sent, so no listener
                    // receives null.
                    String message = e.getLocalizedMessage();
                    if (message == null) {
                        message = e.getStackTrace().toString();
                    }
                    errorListener.onError(message);
                }
            }
            return result;
        }
    }
