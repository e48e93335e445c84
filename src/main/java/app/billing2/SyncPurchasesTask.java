/*
 * Runnable that finishes a purchases query, reaching the billing manager through the callback's
 * task.
 */
package app.billing2;

import java.util.Set;

/**
 * Stores the given purchases, processes them, then invokes the completion callback.
 */
public final class SyncPurchasesTask implements Runnable {
    public final PurchasesResponseCallback callback;
    public final Set purchases;

    public SyncPurchasesTask(PurchasesResponseCallback callback, Set purchases) {
        this.callback = callback;
        this.purchases = purchases;
    }

    @Override
    public final void run() {
        // An empty set skips the store step but still goes on to processPurchases and onSuccess.
        if (!purchases.isEmpty()) {
            callback.task.billingManager.inventory.storePurchases(z.p.h.u0(purchases));
        }

        callback.task.billingManager.processPurchases(purchases);
        callback.task.onSuccess.invoke();
    }
}
