/*
 * Empty class with PurchaseAnalyst as its type argument; it adds no members or state.
 */
package app.analytics6

import app.purchase.PurchaseAnalyst
import r.a.a.i0

class ChartAnalystRef : i0<PurchaseAnalyst>()
