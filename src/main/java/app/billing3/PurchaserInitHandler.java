package app.billing3;

import org.jetbrains.annotations.NotNull;
import z.v.c.Intrinsics;

/**
 * Finishes purchaser initialization once the pending cancel request has been handled.
 */
public final class PurchaserInitHandler implements PurchaserInitListener {

    public PurchaserInitHandler(PurchaseManager<?> st) {
        store = st;
    }

    @Override public void onInitSuccess() {
        completeInit();
    }

    @Override // PurchaserInitListener
    public void onInitError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        store.purchaserInitListener.onError(error);
    }

    /** Waits for the products storage and clears the cancel request. */
    public final void completeInit() {
        // The listener fires at once if storage is already ready, otherwise later. The cancel
        // request is cleared right after registering, either way.
        store.productsStorage.setListener(new ProductsInitCallback(store));
        store.cancelStorage.clear();
    }

    public final PurchaseManager<?> store;
}
