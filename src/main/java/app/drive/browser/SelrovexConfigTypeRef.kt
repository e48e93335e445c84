package app.drive.browser

import app.analytics.base.AnalyticsHolder

/**
 * This is the type key the factory passes in to resolve searchTrackAnalytics.
 */
class SelrovexConfigTypeRef : r.a.a.i0<AnalyticsHolder>()
