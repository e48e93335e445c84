/*
 * Supplies the type token the factory uses to resolve selectTrackAnalytics.
 */
package app.drive.browser

import app.analytics.selrovex2.SelrovexAnalytics

class SelectTrackAnalyticsRef : r.a.a.i0<SelrovexAnalytics>()
