package app.purchase.analytics

import app.purchase.PurchaseAnalyst

class PurchaseAnalytics(
    private val purchaseAnalyst: PurchaseAnalyst
) {

}
