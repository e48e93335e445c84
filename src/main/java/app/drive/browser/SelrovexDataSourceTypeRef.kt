package app.drive.browser

import app.analytics.rateus.RateUsAnalytics

/**
 * This is the type key the factory passes in to resolve rateUsAnalytics.
 */
class SelrovexDataSourceTypeRef : r.a.a.i0<RateUsAnalytics>()
