/*
 * Presenter bridge that only stores the JavaScript engine it is given and defines no further
 * behaviour.
 */
package app.preload;

import app.jsengine.JsEngine;

import z.v.c.Intrinsics;

/**
 * @param jsEngine The javascript engine instance.
 */
public final class PresenterJsBridge implements PresenterBridge {
    public final JsEngine jsEngine;

    public PresenterJsBridge(JsEngine jsEngine) {
        Intrinsics.g(jsEngine, "jsEngine");
        this.jsEngine = jsEngine;
    }

}
