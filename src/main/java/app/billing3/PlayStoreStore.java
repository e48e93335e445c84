/*
 * Wires a PurchaseManager with cancel and subscription storages backed by shared preferences and
 * created from the given context, passing the other arguments through unchanged. It also keeps the
 * resolver in storeResolver2 under its concrete type T.
 */
package app.billing3;

import android.content.Context;

import app.analytics8.EventTracker;

import java.util.List;

public final class PlayStoreStore<T extends BaseStoreResolver> extends PurchaseManager<T> {
    public final T storeResolver2;

    public PlayStoreStore(Context context, T androidStoreResolver, List<Product> products,
            PurchaserListener purchaserInitListener, EventTracker inappLogger, PurchaseCallback purchaseNotificationCallback,
            ProductsStorage productsStorage) {
        super(new CancelPurchaseStorage(context),
                androidStoreResolver, products, purchaserInitListener,
                inappLogger, new ActiveSubscriptionStorage(context),
                purchaseNotificationCallback, productsStorage);
        this.storeResolver2 = androidStoreResolver;
    }

}
