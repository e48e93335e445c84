package app.jsengine;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Host for running JavaScript in one context. close() releases that context, and failures are
 * reported to registered error listeners.
 */
public interface JsEngine extends Closeable {
    Object loadSharedJs(String jsContents, Continuation<? super Boolean> continuation);

    Object evaluateBlocking(String script);

    void addErrorListener(ErrorListener2 errorListener);

    boolean isReady();

    void setGlobal(Object obj, String name);

    Object evaluate(String jsScript, Continuation<? super Unit> continuation);

    void removeErrorListener(ErrorListener2 errorListener);

    Object evaluateForResponse(String js, Continuation<Object> continuation);
}
