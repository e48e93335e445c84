/*
 * Filter that rejects every event, leaving AppsFlyerAnalytics with only its built-in event check.
 */
package app.analytics;

import java.util.Map;

import app.core.analytics.AnalyticsEventFilter;

public final class NoOpEventFilter implements AnalyticsEventFilter {
    @Override
    public boolean shouldTrack(String eventName, Map<String, String> params) {
        return false;
    }
}
