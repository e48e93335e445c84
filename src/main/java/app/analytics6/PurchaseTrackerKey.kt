/*
 * Declares no members and only fixes the i0 type argument to PurchaseTracker.
 */
package app.analytics6

import app.analytics.purchase.PurchaseTracker
import r.a.a.i0

class PurchaseTrackerKey : i0<PurchaseTracker>()
