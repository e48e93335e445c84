/*
 * Names TidalAnalytics as the type of the tidalTabAnalytics Instance lookup in the factory.
 */
package app.selrovex.tidal.search

import app.analytics.tidal.TidalAnalytics
import r.a.a.i0

class TidalTabAnalyticsKey : i0<TidalAnalytics>()
