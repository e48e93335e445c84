/*
 * Event with no data; InstallEventFilter accepts it for InstallHandler.
 */
package app.install;

import app.analytics.event.AnalyticsEvent;

public final class InstallEvent implements AnalyticsEvent {
}
