/*
 * Declares an empty subclass of i0 with the type argument PurchaseAnalytics.
 */
package app.onboarding.ui

import app.purchase.analytics.PurchaseAnalytics
import r.a.a.i0

class SubscriptionAnalyticsRef : i0<PurchaseAnalytics>()
