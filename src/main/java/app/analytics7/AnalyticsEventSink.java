/*
 * Adapts an Analyst to the EventListener2 interface: each logEvent call is passed on unchanged,
 * name and parameter map, to the analyst fixed at construction.
 */
package app.analytics7;

import java.util.Map;

import app.dj.analytics.Analyst;
import app.events.EventListener2;

import z.v.c.k;

public final class AnalyticsEventSink implements EventListener2 {

    public final Analyst analyst;

    public AnalyticsEventSink(Analyst analyst) {
        k.g(analyst, "analyst");
        this.analyst = analyst;
    }

    @Override
    public void logEvent(String eventName, Map<String, String> params) {
        k.g(eventName, "eventName");
        k.g(params, "params");
        this.analyst.logEvent(eventName, params);
    }
}
