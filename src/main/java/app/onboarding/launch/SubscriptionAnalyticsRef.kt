/*
 * Declares a concrete subclass of i0 with the type argument PurchaseAnalytics.
 */
package app.onboarding.launch

import app.purchase.analytics.PurchaseAnalytics
import r.a.a.i0

class SubscriptionAnalyticsRef : i0<PurchaseAnalytics>()
