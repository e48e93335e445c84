// Stand-in for ironSource SDK type com.ironsource.environment.j (ad service, not rebuilt): only the members the app calls.
// The device data collector: a() gives the payload for the named keys; no device data is collected here.
package com.ironsource.environment;

import org.json.JSONObject;

import java.util.List;

public class j {
    public j() {
    }

    public static JSONObject a(List<String> keys) {
        return new JSONObject();
    }
}
