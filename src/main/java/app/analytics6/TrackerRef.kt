/*
 * Fixes i0 to Analyst; PromoAnalyticsProvider resolves it untagged to build SyncTracker.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class TrackerRef : i0<Analyst>()
