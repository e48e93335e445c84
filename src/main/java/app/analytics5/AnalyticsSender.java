/*
 * Single-method contract for sending a named event with string parameters.
 */
package app.analytics5;

import java.util.Map;

public interface AnalyticsSender {

  void sendEvent(String eventName, Map<String, String> params);
}
