package app.analytics.event.session;

import app.analytics.event.AnalyticsEvent;

/**
 * Event that leads to the day_1_session log, at most once per day
 */
public final class SessionDayEvent implements AnalyticsEvent {
    /**
     * Carries no data; only its type matters to the filter.
     */
    public SessionDayEvent() {

    }
}
