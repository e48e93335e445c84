/*
 * Immutable event holding one session number; AppsFlyerSourceTracker receives it through
 * AppsFlyerPredicate.
 */
package app.analytics.appsflyer;

import app.analytics.event.AnalyticsEvent;

public final class SessionNumberEvent implements AnalyticsEvent {
    public final int sessionNumber;

    public SessionNumberEvent(int sessionNumber) {
        this.sessionNumber = sessionNumber;
    }
}
