package app.analytics.logging;

import java.util.Map;

import app.analytics.Analyst;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts EventLogger to Analyst.
 */
public final class AnalystEventLogger implements EventLogger {
    public final Analyst analyst;

    public AnalystEventLogger(Analyst analyst) {
        Intrinsics.g(analyst, "analyst");
        this.analyst = analyst;
    }

    @Override
    public void logEvent(String name, Map<String, String> params) {
        Intrinsics.g(name, "name");
        Intrinsics.g(params, "params");
        this.analyst.logEvent(name, params);
    }

    @Override
    public void logEvent(String name) {
        Intrinsics.g(name, "name");
        // The name-only form passes an empty map, so Analyst always receives a params map.
        this.logEvent(name, (Map)EmptyMap.INSTANCE);
    }
}
