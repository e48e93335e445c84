/*
 * Wraps a ManagedStore, logs every purchase step to an EventTracker and records trial
 * subscriptions. The constructor builds a CompositeProductsStorage around the store, then hands
 * initialize a StoreInitAction. That action waits through awaitInit and runs FinishInitAction,
 * which handles any cancel request and ends in ProductsInitCallback reporting to
 * purchaserInitListener; store errors reach the same listener through StoreInitErrorAction.
 * Purchases pass through a PurchaseCallbackWrapper that logs each step, refreshes the storages
 * after a purchase and saves a subscription's trial before forwarding to the caller.
 */
package app.billing3;

import app.billing.BillingStore;
import app.analytics8.EventTracker;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z.v.c.Intrinsics;

/**
 * Store wrapper that logs purchase events and keeps track of active trial subscriptions.
 *
 * @param <T> {@link ManagedStore} implementation.
 */
public class PurchaseManager<T extends ManagedStore> implements Store {
    /**
     * androidProductsStorage is the only argument not checked for null and may be left out.
     */
    public PurchaseManager(CancelStorage cancelStorage, T storeResolver, List<Product> products, PurchaserListener purchaserInitListener, EventTracker logger, SubscriptionStorage activeSubscriptionStorage, PurchaseCallback purchaseNotificationCallback, ProductsStorage androidProductsStorage) {
        super();

        Intrinsics.checkNotNullParameter(cancelStorage, "cancelStorage");
        Intrinsics.checkNotNullParameter(storeResolver, "storeResolver");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(purchaserInitListener, "purchaserInitListener");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(activeSubscriptionStorage, "activeSubscriptionStorage");
        Intrinsics.checkNotNullParameter(purchaseNotificationCallback, "purchaseNotificationCallback");
        this.cancelStorage = cancelStorage;
        this.storeResolver = storeResolver;
        this.products = products;
        this.purchaserInitListener = purchaserInitListener;
        this.logger = logger;
        this.activeSubscriptionStorage = activeSubscriptionStorage;
        // The store itself becomes the first storage searched.
        this.productsStorage = new CompositeProductsStorage(storeResolver);
        if (androidProductsStorage != null) {
            // The composite becomes the Android storage's listener, so that storage's init success
            // is relayed only when every storage is ready.
            androidProductsStorage.setListener(this.productsStorage);
            this.productsStorage.storages.add(androidProductsStorage);
        }
        // The mask constructor drops the map, so events this wrapper receives are logged with
        // source "purchases_update" and null params.
        PurchaseCallbackWrapper purchaseCallbackWrapper = new PurchaseCallbackWrapper(purchaseNotificationCallback, "purchases_update", null, 4);
        // Both actions read this manager's fields through their receiver, so every field is
        // assigned before initialize is called below.
        StoreInitAction onStoreInited = new StoreInitAction(this);
        StoreInitErrorAction storeInitErrorHandler = new StoreInitErrorAction(this);
        ((BillingStore) storeResolver).initialize(products, purchaseCallbackWrapper, onStoreInited, storeInitErrorHandler);
    }

    /**
     * Public and not final; FinishInitAction and PurchaserInitHandler read it during init.
     */
    public CancelStorage cancelStorage;

    @NotNull
    public final CompositeProductsStorage productsStorage;

    @NotNull public final T storeResolver;

    @NotNull public final List<Product> products;

    @NotNull public final PurchaserListener purchaserInitListener;

    @NotNull public final EventTracker logger;

    @NotNull public final SubscriptionStorage activeSubscriptionStorage;

    @Override
    public void setInitListener(@NotNull PurchaserInitListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        storeResolver.setInitListener(listener);
    }

    @Override
    public void awaitInit(@NotNull Function0<Unit> onCleared, @NotNull Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(onCleared, "onCleared");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // These operations delegate straight to the store without logging.
        storeResolver.awaitInit(onCleared, onError);
    }

    @Override
    public void purchase(@NotNull Product product, @NotNull PurchaseCallback purchaseCallback, @NotNull String source, @Nullable Map<String, String> map) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(purchaseCallback, "purchaseCallback");
        Intrinsics.checkNotNullParameter(source, "source");
        // The purchase is logged before the store is asked. The wrapper keeps source and map for
        // logging later steps, while the store itself gets null for the map.
        logger.trackTrial(product, source, map);
        storeResolver.purchase(product, new PurchaseCallbackWrapper(purchaseCallback, source, map), source, null);
    }

    @Override
    public void clearProduct(@NotNull Product product, @NotNull Function1<? super Product, Unit> onCleared, @NotNull Function2<? super Product, ? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(onCleared, "onCleared");
        Intrinsics.checkNotNullParameter(onError, "onError");
        storeResolver.clearProduct(product, onCleared, onError);
    }

    /** Logs purchase events before passing them on to the wrapped callback. */
    public final class PurchaseCallbackWrapper implements PurchaseCallback {

        @NotNull
        public final PurchaseCallback purchaseCallback;

        @NotNull
        public final String source;

        /**
         * Extra logging params; null when built by the mask constructor.
         */
        public final Map<String, String> params;

        public PurchaseCallbackWrapper(@NotNull PurchaseCallback purchaseCallback, @NotNull String source, @Nullable Map<String, String> map) {
            Intrinsics.checkNotNullParameter(purchaseCallback, "purchaseCallback");
            Intrinsics.checkNotNullParameter(source, "source");
            this.purchaseCallback = purchaseCallback;
            this.source = source;
            params = map;
        }

        /**
         * mask and map are ignored, so params is always null here.
         */
        public PurchaseCallbackWrapper(PurchaseCallback purchaseCallback, String source, Map map, int mask) {
            Intrinsics.checkNotNullParameter(purchaseCallback, "purchaseCallback");
            Intrinsics.checkNotNullParameter(source, "source");
            this.purchaseCallback = purchaseCallback;
            this.source = source;
            params = null;
        }

        @Override // PurchaseCallback
        public void onPurchaseFailed(@NotNull Product product, @NotNull Throwable error) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intrinsics.checkNotNullParameter(error, "error");
            EventTracker logger = PurchaseManager.this.logger;
            String sourcee = source;
            String message = error.getMessage();
            // A Throwable without a message is logged with an empty string.
            if (message == null) {
                message = "";
            }
            logger.trackPurchase(product, sourcee, message, params);
            purchaseCallback.onPurchaseFailed(product, error);
        }

        @Override // PurchaseCallback
        public void onPurchased(@NotNull Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            // The refresh comes before forwarding, so the storages have been asked to reload
            // before the caller hears of the purchase.
            productsStorage.refresh();
            logger.trackRenewal(product, source, params);
            purchaseCallback.onPurchased(product);
        }

        @Override // PurchaseCallback
        public void onPurchaseStarted(@NotNull Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            logger.trackStart(product, source, params);
            purchaseCallback.onPurchaseStarted(product);
        }

        @Override // PurchaseCallback
        public void onPurchasePending(@NotNull Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            logger.trackCancel(product, source, params);
            purchaseCallback.onPurchasePending(product);
        }

        @Override // PurchaseCallback
        public void onPurchaseFinished(@NotNull Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            productsStorage.refresh();
            logger.trackError(product, source, params);
            // Only subscriptions touch the trial record; other types go straight to the caller
            // after logging.
            if (product.productType == Product.ProductType.SUBSCRIPTION) {
                ProductPeriod period = product.freeTrialPeriod;
                boolean isZero = true;
                // A null period, or one of 0 years, 0 months and 0 days, counts as no trial.
                if (!(period == null || (period.getYears() == 0 && period.getMonths() == 0 && period.getDays() == 0))) {
                    isZero = false;
                }
                if (!isZero) {
                    SubscriptionStorage subscriptionStorage = activeSubscriptionStorage;
                    String sku = product.sku;
                    ProductPeriod period2 = product.freeTrialPeriod;
                    Intrinsics.checkNotNull(period2);
                    Intrinsics.checkNotNullParameter(period2, "$this$daysInMillis");
                    // The period's days are converted with TimeUnit, e.g. 7 days saves 604,800,000
                    // ms for this sku.
                    subscriptionStorage.saveSubscription(sku, TimeUnit.DAYS.toMillis(period2.getDays()));
                } else {
                    // Without a trial, the tracker is flushed instead of saving a record.
                    PurchaseManager.this.logger.flush();
                }
            }
            purchaseCallback.onPurchaseFinished(product);
        }
    }

}
