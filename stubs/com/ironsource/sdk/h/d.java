// Stand-in for ironSource SDK type com.ironsource.sdk.h.d (ad service, not rebuilt): only the members the app calls.
// The store of page metadata, one JSON object; kept in memory here.
package com.ironsource.sdk.h;

import org.json.JSONObject;

public class d {
    private JSONObject object = new JSONObject();

    public JSONObject a() {
        return object;
    }

    public void b(JSONObject object) {
        this.object = object;
    }
}
