/*
 * Runs once the wrapped store has finished initializing. It refreshes all product storages, then
 * chooses how to finish purchaser init. With a pending cancel request it waits for the store's
 * init listener, with an unfinished cancel request it clears that product first, and with none it
 * listens to the storages directly.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FinishInitAction extends FunctionReferenceImpl implements Function0 {
    public FinishInitAction(PurchaseManager p) {
        super(0, p, PurchaseManager.class, "finishPurchaserInit", "finishPurchaserInit()V", 0);
    }

    public Object invoke() {
        PurchaseManager manager = (PurchaseManager) receiver;
        manager.productsStorage.refresh();
        if (manager.cancelStorage.hasCancelRequest()) {
            PurchaserInitHandler pih = new PurchaserInitHandler(manager);
            if (manager.cancelStorage.isCancelPending()) {
                manager.storeResolver.setInitListener(pih);
            } else if (manager.cancelStorage.hasCancelRequest()) {
                Product product = manager.productsStorage.findProduct(manager.cancelStorage.getSku());
                // If the cancelled sku is not found, no listener is registered and init does not
                // complete from here.
                if (product != null) {
                    manager.storeResolver.clearProduct(product, new ClearedProductAction(pih), new ClearErrorAction(pih));
                }
            }
        } else {
            manager.productsStorage.setListener(new ProductsInitCallback(manager));
        }
        return Unit.INSTANCE;
    }
}
