/*
 * Groups an EventHandler and a PurchaseAnalyst, exposed as plain Java fields.
 */
package app.purchase.wiring

import app.analytics.dispatch.EventHandler
import app.purchase.PurchaseAnalyst

class PurchaseDeps(
    @JvmField val eventHandler: EventHandler,
    @JvmField val purchaseAnalyst: PurchaseAnalyst
)
