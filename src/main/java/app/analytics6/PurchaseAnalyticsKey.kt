/*
 * Declares no members and only fixes the i0 type argument to PurchaseAnalytics.
 */
package app.analytics6

import app.purchase.analytics.PurchaseAnalytics
import r.a.a.i0

class PurchaseAnalyticsKey : i0<PurchaseAnalytics>()
