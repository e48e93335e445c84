/*
 * Adapts EventLogger calls to Analyst. An event with a parameter map goes to logEvent, and a null
 * map sends only the name through logSimpleEvent; an empty non-null map still uses logEvent.
 */
package app.analytics2;

import java.util.Map;

import app.advt.event.EventLogger;
import app.dj.analytics.Analyst;

public final class AnalyticsAdapter implements EventLogger {
    public final Analyst analyst;

    public AnalyticsAdapter(final Analyst analyst) {
        this.analyst = analyst;
    }

    @Override
    public void logEvent(final String eventName, final Map<String, String> map) {
        if (map != null) {
            this.analyst.logEvent(eventName, map);
        }
        else {
            this.analyst.logSimpleEvent(eventName);
        }
    }
}
