/*
 * Runs scripts on a single JS context created in the constructor, which every evaluation path
 * shares along with one list of error listeners. The suspending calls loadSharedJs, evaluate and
 * evaluateForResponse each hand a coroutine lambda and the stored dispatcher to a_2.x2, while
 * evaluateBlocking runs on the calling thread. Each path catches exceptions, logs them and
 * forwards a message to every listener rather than throwing, so listeners must be added before
 * scripts run to hear their failures. close releases the context, and setGlobal exposes a JVM
 * object under a global name for later scripts.
 */
package app.jsengine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.koushikdutta.quack.QuackContext;

import java.util.ArrayList;
import java.util.List;

import x.a.b0.b.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import z.v.c.Intrinsics;

public final class QuickJsEngine implements JsEngine {

    public final CoroutineDispatcher dispatcher;

    public final QuackContext jsContext;

    /**
     * Plain ArrayList: duplicates are kept, and each removal drops only one matching entry.
     */
    public final List<ErrorListener2> listeners;

    public QuickJsEngine(CoroutineDispatcher defaultDispatcher) {
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        this.dispatcher = defaultDispatcher;

        QuackContext quackContext = QuackContext.create();
        Intrinsics.checkNotNullExpressionValue(quackContext, "create()");
        this.jsContext = quackContext;

        this.listeners = new ArrayList<>();
    }

    @Override
    public Object loadSharedJs(String jsContents, Continuation<? super Boolean> continuation) {
        @DebugMetadata(c = "com.hyprmx.android.sdk.core.js.QuickJSEngine$loadSharedJS$2", f = "QuickJSEngine.kt", l = {}, m = "invokeSuspend")
        final class LoadSharedJsScript extends SuspendLambda implements Function2<Object, Object, Object> {

            public LoadSharedJsScript(Continuation<? super LoadSharedJsScript> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadSharedJsScript((Continuation) continuation);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                return ((LoadSharedJsScript) (Continuation) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                a_2.i2(obj);
                boolean loaded;
                try {
                    // The shared code is run for its side effects only; its value is dropped, and
                    // the call reports true on success and false on any exception.
                    jsContext.evaluate(jsContents);
                    loaded = true;
                } catch (Exception e) {
                    HyprMXLog.e("Error loading shared code");
                    for (ErrorListener2 errorListener : listeners) {
                        String message = e.getLocalizedMessage();
                        if (message == null) {
                            message = e.getStackTrace().toString();
                        }
                        errorListener.onError(message);
                    }
                    loaded = false;
                }
                return loaded;
            }
        }

        // The local lambda reads jsContents, the context and the listeners straight from the
        // enclosing method and engine, so it is built with only a null completion.
        return a_2.x2(dispatcher, new LoadSharedJsScript(null), continuation);
    }

    @Override
    public Object evaluateBlocking(String script2) {
        Intrinsics.checkNotNullParameter(script2, "script");
        HyprMXLog.d(Intrinsics.stringPlus("Evaluating script ", script2));

        Object result = null;
        try {
            // Runs synchronously on the caller's thread without the dispatcher; on an exception
            // the result stays null after the listeners are told.
            result = jsContext.evaluate(script2);
        } catch (Exception e) {
            HyprMXLog.e("Evaluate " + script2 + " failed with exception " + e, e);
            for (ErrorListener2 errorListener : listeners) {
                String message = e.getLocalizedMessage();
                if (message == null) {
                    message = e.getStackTrace().toString();
                }
                errorListener.onError(message);
            }
        }
        return result;
    }

    @Override
    public void addErrorListener(ErrorListener2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void close() {
        jsContext.close();
    }

    @Override
    public void setGlobal(Object obj, String name) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(name, "name");

        // The object becomes a property of the context's global object, so scripts evaluated
        // afterwards can reach it under that name.
        jsContext.getGlobalObject().set(name, obj);
    }


    @Override
    public Object evaluate(String script, Continuation<? super Unit> continuation) {
        Object coroutineScope = a_2.x2(dispatcher, new EvaluateScript(script, this, null), continuation);
        // If the evaluation suspended, the suspension marker is passed up so the caller resumes
        // later; otherwise the lambda has already finished and Unit is returned.
        if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void removeErrorListener(ErrorListener2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    @Override
    public Object evaluateForResponse(String js, Continuation<Object> continuation) {
        return a_2.x2(this.dispatcher, new EvaluateForResponse(js, this, null), continuation);
    }
}
