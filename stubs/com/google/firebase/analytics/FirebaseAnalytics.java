// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics: analytics service not rebuilt; accepts calls and sends nothing;
// it keeps the names of the events it is given, in memory, for a test to read (what the app reported).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The names of the events logged, oldest first. */
    public final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    public void setUserProperty(String name, String value) {
    }
}
