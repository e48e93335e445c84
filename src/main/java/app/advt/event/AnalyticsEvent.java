package app.advt.event;

import java.util.Map;

/**
 * Represents analytics event. Event name and event params can be received by calling
 * [getEventName] and [getParams] correspondingly.
 */
public interface AnalyticsEvent {
  String getEventName();
  /**
   * Keys and values here are what the logger receives alongside the event name.
   */
  Map<String, String> getParams();
}
