/*
 * Fixes i0's type argument to LoadingAnalytics in an empty subclass.
 */
package app.analytics6

import app.analytics.loading.LoadingAnalytics
import r.a.a.i0

class LoadingAnalyticsRef : i0<LoadingAnalytics>()
