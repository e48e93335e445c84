package app.analytics.purchase

import app.dj.analytics.Analyst
import app.purchase.Product
import app.purchase.PurchaseAnalyst

/**
 * Declares no members besides the Analyst it is built with.
 */
class PurchaseTracker(private val iAnalyst: Analyst) : PurchaseAnalyst, Analyst by iAnalyst
{
    /** The Analyst it is built with, for the screens that log through it. */
    val analytics: Analyst get() = iAnalyst

    /**
     * The purchase steps go to the analyst as events named after the step, with the product, the
     * screen it came from and the caller's extra params.
     */
    override fun logProductsLoaded(productIds: List<String>, source: String, extraParams: Map<String, String>?) =
        iAnalyst.logEvent("products_loaded", params(source, extraParams) + ("products" to productIds.joinToString(",")))

    override fun logPurchaseCancelled(product: Product, source: String, extraParams: Map<String, String>?) =
        iAnalyst.logEvent("purchase_cancelled", params(product, source, extraParams))

    override fun logPurchaseCompleted(product: Product, source: String, extraParams: Map<String, String>?) =
        iAnalyst.logEvent("purchase_completed", params(product, source, extraParams))

    override fun logPurchaseFailed(product: Product, source: String, failReason: String, extraParams: Map<String, String>?) =
        iAnalyst.logEvent("purchase_failed", params(product, source, extraParams) + ("reason" to failReason))

    override fun logPurchaseRestored(product: Product, source: String, extraParams: Map<String, String>?) =
        iAnalyst.logEvent("purchase_restored", params(product, source, extraParams))

    override fun logPurchaseStarted(product: Product, source: String, extraParams: Map<String, String>?) =
        iAnalyst.logEvent("purchase_started", params(product, source, extraParams))

    override fun logPurchaseVerified(product: Product, source: String, extraParams: Map<String, String>?) =
        iAnalyst.logEvent("purchase_verified", params(product, source, extraParams))

    /** Nothing is batched here, so there is nothing to clear. */
    override fun reset() {
    }

    private fun params(source: String, extraParams: Map<String, String>?): Map<String, String> =
        (extraParams ?: emptyMap()) + ("source" to source)

    private fun params(product: Product, source: String, extraParams: Map<String, String>?): Map<String, String> =
        params(source, extraParams) + mapOf("product_id" to product.sku, "subscription" to product.subscription.toString())
}
