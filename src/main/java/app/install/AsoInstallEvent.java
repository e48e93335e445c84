/*
 * Event with no data; AsoEventFilter accepts it for AsoInstallHandler.
 */
package app.install;

import app.analytics.event.AnalyticsEvent;

public final class AsoInstallEvent implements AnalyticsEvent {
}
