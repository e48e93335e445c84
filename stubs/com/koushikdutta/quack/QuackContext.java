// Stand-in for Quack's com.koushikdutta.quack.QuackContext (the JavaScript engine the ad SDK runs its core script in; no
// registry serves it): only the members the app calls. It hands the scripts on to Rhino (org.mozilla:rhino), one
// interpreted context with one global scope a QuackContext.
package com.koushikdutta.quack;

import java.io.Closeable;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class QuackContext implements Closeable {
    private final ScriptableObject scope;
    private final JavaScriptObject globalObject;
    private boolean closed;

    private QuackContext() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
        globalObject = new JavaScriptObject(scope);
    }

    public static QuackContext create() {
        return new QuackContext();
    }

    static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        return cx;
    }

    /** Runs the script in the global scope and gives its value (null for undefined); fails once the context is closed. */
    public Object evaluate(String script) {
        if (closed) {
            throw new IllegalStateException("QuackContext is closed");
        }
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, "script", 1, null);
            if (result instanceof Undefined) return null;
            return result instanceof Wrapper ? ((Wrapper) result).unwrap() : result;
        } finally {
            Context.exit();
        }
    }

    public JavaScriptObject getGlobalObject() {
        return globalObject;
    }

    @Override
    public void close() {
        closed = true;
    }
}
