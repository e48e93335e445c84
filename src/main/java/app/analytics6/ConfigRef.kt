/*
 * Fixes i0's type argument to PurchaseAnalyst in an empty subclass.
 */
package app.analytics6

import app.purchase.PurchaseAnalyst
import r.a.a.i0

class ConfigRef : i0<PurchaseAnalyst>()
