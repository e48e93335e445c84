// Stand-in for the Amplitude Android SDK's com.amplitude.api.Identify: gathers user-property operations.
package com.amplitude.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Identify {
    public final JSONObject userPropertiesOperations = new JSONObject();

    /**
     * Takes any operation's name first, unlike Amplitude's Identify, whose add always adds.
     */
    public Identify add(String operation, String property, Object value) {
        try {
            JSONObject operations = userPropertiesOperations.optJSONObject(operation);
            if (operations == null) {
                operations = new JSONObject();
                userPropertiesOperations.put(operation, operations);
            }
            operations.put(property, value);
        } catch (JSONException ignored) {
        }
        return this;
    }
}
