/*
 * Links one asynchronous purchase to purchaseSync. Each terminal callback writes the shared
 * holders and releases the semaphore the caller waits on. onPurchaseStarted releases nothing, so
 * only a later callback ends the wait.
 */
package app.premium.offer

import app.billing3.Product
import app.billing3.PurchaseCallback
import kotlin.jvm.internal.Ref
import java.util.concurrent.Semaphore

class PurchaseResultListener(
    private val success: Ref.BooleanRef,
    private val owner: PromoBillingManager,
    private val semaphore: Semaphore,
    private val errorRef: Ref.ObjectRef<Throwable>
) : PurchaseCallback {

    override fun onPurchased(product: Product) {
        // Counts as success only in the sellator mode.
        success.element = owner.isAdaptySellator
        semaphore.release()
    }

    override fun onPurchasePending(product: Product) {
        // A pending purchase counts as unsuccessful and records no error.
        success.element = false
        semaphore.release()
    }

    override fun onPurchaseFailed(product: Product, error: Throwable) {
        // Stored so purchaseSync rethrows it after waking.
        errorRef.element = error
        success.element = false
        semaphore.release()
    }

    override fun onPurchaseStarted(product: Product) {
    }

    override fun onPurchaseFinished(product: Product) {
        success.element = true
        semaphore.release()
    }
}
