/*
 * Accepts every event name and parameter map; AmplitudeTracker uses it when bit 8 of mask marks
 * the filter as defaulted.
 */
package app.analytics.amplitude;

import java.util.Map;

import app.core.analytics.AnalyticsEventFilter;
import z.v.c.Intrinsics;

public final class NoOpEventFilter implements AnalyticsEventFilter {
    @Override
    public boolean shouldTrack(String eventName, Map<String, String> params) {
        Intrinsics.g(eventName, "eventName");
        Intrinsics.g(params, "params");
        return true;
    }
}
