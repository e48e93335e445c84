/*
 * ApplicationModule pairs this token with the "purchase_analyst" tag to find the PurchaseAnalyst.
 */
package app.di

import app.purchase.PurchaseAnalyst
import r.a.a.i0

class PurchaseAnalystToken : i0<PurchaseAnalyst>()
