/*
 * Supplies an EventLogger to code that logs analytics events.
 */
package app.analytics.messaging;

import app.analytics.logging.EventLogger;

public interface LoggerProvider {
    EventLogger getLogger();
}
