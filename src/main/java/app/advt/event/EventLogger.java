package app.advt.event;

import java.util.Map;

/**
 * Logger of analytics events
 */
public interface EventLogger {
  /**
   * Listeners call this once per event, passing its name and params.
   */
  void logEvent(String eventName, Map<String, String> params);
}
