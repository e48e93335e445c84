// Stand-in for ironSource SDK type com.ironsource.environment.c.b (ad service, not rebuilt): only the members the app calls.
// Encodes the "md" part of a payload; the stand-in hands it back as given.
package com.ironsource.environment.c;

import org.json.JSONObject;

public class b {
    public static JSONObject a(JSONObject md) {
        return md;
    }
}
