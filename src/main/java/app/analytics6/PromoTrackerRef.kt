/*
 * Fixes i0 to Analyst; AltTrackerWrapperProvider resolves it untagged to build TidalAnalytics.
 */
package app.analytics6

import app.dj.analytics.Analyst
import r.a.a.i0

class PromoTrackerRef : i0<Analyst>()
