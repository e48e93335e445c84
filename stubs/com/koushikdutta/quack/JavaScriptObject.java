// Stand-in for Quack's com.koushikdutta.quack.JavaScriptObject (see QuackContext): only the members the app calls; it keeps
// the properties set on it.
package com.koushikdutta.quack;

import java.util.HashMap;
import java.util.Map;

public class JavaScriptObject {
    private final Map<String, Object> properties = new HashMap<>();

    public void set(String key, Object value) {
        properties.put(key, value);
    }
}
