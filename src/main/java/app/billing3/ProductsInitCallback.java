/*
 * Final step of purchaser init, attached to the composite products storage. Errors go straight to
 * the manager's purchaserInitListener. On success it syncs bought flags, reports success, drops an
 * expired trial subscription and then detaches itself.
 */
package app.billing3;

import org.jetbrains.annotations.NotNull;
import z.v.c.Intrinsics;

public final class ProductsInitCallback implements ProductsStorage.ProductsStorageListener {

    public ProductsInitCallback(PurchaseManager<?> store) {
        this.store = store;
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        store.purchaserInitListener.onError(error);
    }

    /**
     * Updates the bought flags of the products, reports init success and clears an expired trial subscription.
     *
     * @see ProductsStorage.ProductsStorageListener#onInitSuccess()
     */
    @Override
    public void onInitSuccess() {
        // bought is overwritten from the storages, so a product that none of them hold becomes
        // false.
        for (Product productToCheck : store.products) {
            productToCheck.bought = store.productsStorage.containsProduct(productToCheck);
        }
        store.purchaserInitListener.onSuccess();
        String activeSubscriptionSku = store.activeSubscriptionStorage.getSku();
        if (activeSubscriptionSku != null) {
            Product subscription = store.productsStorage.findProduct(activeSubscriptionSku);
            if (subscription != null) {
                long trialEndTime = store.activeSubscriptionStorage.getTrialEndTime();
                long currentTimeMillis = System.currentTimeMillis();
                // The trial counts as expired once now reaches the stored end time: with an end of
                // 1000, now 1000 clears it and now 999 keeps it.
                if (currentTimeMillis >= trialEndTime) {
                    if (store.storeResolver.containsProduct(subscription)) {
                        store.logger.flush();
                    }
                    store.activeSubscriptionStorage.clear();
                }
            }
        }
        // Detaching stops a later composite onInitSuccess from running this again.
        store.productsStorage.setListener(null);
    }

    public final PurchaseManager<?> store;
}
