/*
 * Declares no members and only fixes the i0 type argument to PurchaseDeps.
 */
package app.analytics6

import app.purchase.wiring.PurchaseDeps
import r.a.a.i0

class PurchaseDepsKey : i0<PurchaseDeps>()
