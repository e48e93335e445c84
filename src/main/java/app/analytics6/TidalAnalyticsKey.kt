/*
 * Declares no members and only fixes the i0 type argument to TidalAnalytics.
 */
package app.analytics6

import app.analytics.tidal.TidalAnalytics
import r.a.a.i0

class TidalAnalyticsKey : i0<TidalAnalytics>()
