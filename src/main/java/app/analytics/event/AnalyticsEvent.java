package app.analytics.event;

/**
 * Marker interface for analytics event objects that event handlers check and process.
 * **/
public interface AnalyticsEvent {
}
