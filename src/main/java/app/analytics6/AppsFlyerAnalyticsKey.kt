/*
 * Declares no members and only fixes the i0 type argument to AppsFlyerAnalytics.
 */
package app.analytics6

import app.analytics.AppsFlyerAnalytics
import r.a.a.i0

class AppsFlyerAnalyticsKey : i0<AppsFlyerAnalytics>()
