/*
 * Contract for an analytics event: a name plus string parameters, which EventLogger forwards to
 * the analytics listener.
 */
package app.consent.event;

import java.util.Map;

public interface AnalyticsEvent {

    String getName();

    Map<String, String> getParams();
}
