/*
 * Wraps another EventTracker so each purchase step can be followed in the debug log under one tag.
 * Every tracking call logs a short line naming the product's sku, then forwards the same arguments
 * to the delegate, so the delegate sees exactly what it would without this wrapper.
 */
package app.analytics.purchase

import android.util.Log
import app.analytics8.EventTracker
import app.billing3.Product

/**
 * Writes each purchase event to the log, then hands it on to delegate.
 */
class PurchaseLogger(private val delegate: EventTracker) : EventTracker {

    override fun trackStart(product: Product, source: String, extras: Map<String, String>?) {
        Log.d(TAG, "start ${product.sku} from $source")
        delegate.trackStart(product, source, extras)
    }

    override fun trackCancel(product: Product, source: String, extras: Map<String, String>?) {
        Log.d(TAG, "cancel ${product.sku} from $source")
        delegate.trackCancel(product, source, extras)
    }

    override fun trackTrial(product: Product, source: String, extras: Map<String, String>?) {
        Log.d(TAG, "trial ${product.sku} from $source")
        delegate.trackTrial(product, source, extras)
    }

    override fun trackRenewal(product: Product, source: String, extras: Map<String, String>?) {
        Log.d(TAG, "renewal ${product.sku} from $source")
        delegate.trackRenewal(product, source, extras)
    }

    override fun trackError(product: Product, source: String, extras: Map<String, String>?) {
        // Only the error line prints extras; a null map shows as "null" through string
        // interpolation.
        Log.d(TAG, "error ${product.sku} from $source: $extras")
        delegate.trackError(product, source, extras)
    }

    override fun trackPurchase(product: Product, orderId: String, purchaseToken: String, extras: Map<String, String>?) {
        // The order id is logged, but purchaseToken and extras go only to the delegate.
        Log.d(TAG, "purchase ${product.sku}, order $orderId")
        delegate.trackPurchase(product, orderId, purchaseToken, extras)
    }

    override fun flush() {
        // Nothing is logged here; the call is only forwarded.
        delegate.flush()
    }

    private companion object {
        const val TAG = "PurchaseLogger"
    }
}
