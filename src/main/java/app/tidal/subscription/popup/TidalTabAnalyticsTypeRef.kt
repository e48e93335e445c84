/*
 * An empty i0 subclass over TidalAnalytics, used to fetch the analytics instance.
 */
package app.tidal.subscription.popup

import app.analytics.tidal.TidalAnalytics
import r.a.a.i0

class TidalTabAnalyticsTypeRef : i0<TidalAnalytics>()
