package app.purchase.analytics

import app.purchase.PurchaseAnalyst

class PurchaseAnalytics(
    @JvmField val purchaseAnalyst: PurchaseAnalyst
) {

}
