/*
 * Subclass of i0 with its type argument fixed to PurchaseAnalytics.
 */
package app.premium.subscribe

import app.purchase.analytics.PurchaseAnalytics
import r.a.a.i0

class SubscriptionAnalyticsRef : i0<PurchaseAnalytics>()
