/*
 * Declares no members and only fixes the i0 type argument to PurchaseAnalyst.
 */
package app.analytics6

import app.purchase.PurchaseAnalyst
import r.a.a.i0

class PurchaseAnalystKey : i0<PurchaseAnalyst>()
