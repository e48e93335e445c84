package app.drive.browser

import app.analytics.tidal.TidalAnalyticsHolder

/**
 * This is the type key the factory passes in to resolve selrovexTabAnalytics.
 */
class SelrovexSettingsTypeRef : r.a.a.i0<TidalAnalyticsHolder>()
