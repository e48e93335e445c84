// Stand-in for Quack's com.koushikdutta.quack.JavaScriptObject (see QuackContext): only the members the app calls; a
// property set on it is set on the Rhino object it stands for, so scripts see it.
package com.koushikdutta.quack;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JavaScriptObject {
    private final Scriptable object;

    JavaScriptObject(Scriptable object) {
        this.object = object;
    }

    public void set(String key, Object value) {
        QuackContext.enter();
        try {
            ScriptableObject.putProperty(object, key, Context.javaToJS(value, object));
        } finally {
            Context.exit();
        }
    }
}
