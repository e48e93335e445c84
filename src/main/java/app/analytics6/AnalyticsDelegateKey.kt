/*
 * Declares no members and only fixes the i0 type argument to AnalyticsDelegate.
 */
package app.analytics6

import app.analytics.delegate.AnalyticsDelegate
import r.a.a.i0

class AnalyticsDelegateKey : i0<AnalyticsDelegate>()
