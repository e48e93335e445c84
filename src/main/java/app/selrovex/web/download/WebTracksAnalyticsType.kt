package app.selrovex.web.download

import app.analytics.purchase.PurchaseTracker
import app.di.DiKeyRef

/**
 * Typed key for resolving the PurchaseTracker used for analytics.
 */
class WebTracksAnalyticsType : DiKeyRef<PurchaseTracker>()
