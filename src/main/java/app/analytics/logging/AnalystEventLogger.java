/*
 * Adapts EventLogger to an Analyst, forwarding each call to Analyst.logEvent after rejecting null
 * arguments.
 */
package app.analytics.logging;

import java.util.Map;

import app.dj.analytics.Analyst;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalystEventLogger implements EventLogger {
    public final Analyst analyst;

    public AnalystEventLogger(Analyst analyst) {
        Intrinsics.checkNotNullParameter(analyst, "analyst");
        this.analyst = analyst;
    }

    @Override
    public void logEvent(String name, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        this.analyst.logEvent(name, params);
    }

    @Override
    public void logEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The name-only call delegates with an empty map, so Analyst always receives a non-null
        // parameter map.
        this.logEvent(name, (Map)MapsKt.emptyMap());
    }
}
