/*
 * Single-method contract for anything that consumes an AnalyticsEvent.
 */
package app.analytics.dispatch;

import app.analytics.event.AnalyticsEvent;

public interface EventHandler {
    void handle(AnalyticsEvent event);
}
