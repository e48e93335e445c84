// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics: analytics service not rebuilt; accepts calls and sends nothing;
// it keeps the names of the events it is given, each event's last parameters and the user properties, in memory, for a
// test to read (what the app reported).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The names of the events logged, oldest first. */
    public final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    /** Each event's parameters as last logged (an event logged without any is left out). */
    public final Map<String, Bundle> lastParams = new ConcurrentHashMap<>();

    /** The user properties as last set (a property set to null is removed). */
    public final Map<String, String> userProperties = new ConcurrentHashMap<>();

    public void logEvent(String name, Bundle params) {
        if (params != null) {
            lastParams.put(name, params);
        }
        loggedEvents.add(name);
    }

    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
