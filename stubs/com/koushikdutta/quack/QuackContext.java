// Stand-in for Quack's com.koushikdutta.quack.QuackContext (the JavaScript engine the ad SDK runs its core script in; no
// registry serves it): only the members the app calls. It runs no script: evaluate answers null, and the global object
// keeps what is set on it.
package com.koushikdutta.quack;

import java.io.Closeable;

public class QuackContext implements Closeable {
    private final JavaScriptObject globalObject = new JavaScriptObject();
    private boolean closed;

    public static QuackContext create() {
        return new QuackContext();
    }

    /** Runs no script; fails once the context is closed, as the engine does. */
    public Object evaluate(String script) {
        if (closed) {
            throw new IllegalStateException("QuackContext is closed");
        }
        return null;
    }

    public JavaScriptObject getGlobalObject() {
        return globalObject;
    }

    @Override
    public void close() {
        closed = true;
    }
}
