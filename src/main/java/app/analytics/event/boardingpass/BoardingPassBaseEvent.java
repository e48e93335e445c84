/*
 * Common supertype letting handler filters accept every boarding pass event kind.
 */
package app.analytics.event.boardingpass;

import app.analytics.event.AnalyticsEvent;

public abstract class BoardingPassBaseEvent implements AnalyticsEvent {}
