/*
 * Logging contract: an event name, with or without string parameters.
 */
package app.analytics.logging;

import java.util.Map;

public interface EventLogger {
    void logEvent(String name, Map<String, String> params);

    void logEvent(String name);
}
