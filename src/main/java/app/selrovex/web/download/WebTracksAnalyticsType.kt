/*
 * An empty key type over PurchaseTracker, the type of webTracksAnalytics.
 */
package app.selrovex.web.download

import app.analytics.purchase.PurchaseTracker
import r.a.a.i0 as DiKeyRef

class WebTracksAnalyticsType : DiKeyRef<PurchaseTracker>()
