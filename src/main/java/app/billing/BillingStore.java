/*
 * Keeps the in-app product catalogue for a Play billing client. initialize registers products,
 * builds a BillingManager and connects it; a chain of callbacks then loads sku details and
 * purchases before the store reports ready. onSkuDetailsLoaded, InitReadyCallback and the init
 * code share three volatile flags, inappLoaded, subsLoaded and skuDetailsLoaded, and success is
 * signalled once all three are true. InitListener then loads purchase history and sets
 * initialized. Buying, consuming and clearing all go through billingManager and the shared
 * PurchaseStore cache, so any method that reaches billingManager before initialize ends in throw
 * null.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dradario.inapplibrary.ContextMissedException;
import com.dradario.inapplibrary.IaException;
import com.dradario.inapplibrary.IaNotInitializeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.billing2.BillingErrorReporter;
import app.billing2.BillingManager;
import app.billing2.PurchaseFlowStarter;
import app.billing2.PurchaseStore;
import app.billing3.ActivityProvider2;
import app.billing3.InitCallback;
import app.billing3.Product;
import app.billing3.ProductsStorage;
import app.billing3.PurchaseCallback;
import app.billing3.PurchaserInitListener;
import app.billing3.SuccessErrorCallback;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import unnamed.ItemHandlerLambda;
import unnamed.ListHandlerLambda;
import kotlin.Unit;
import z.p.h;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z.v.c.k;

/**
 * Product storage on top of the Play billing library; activityProvider goes to the BillingVerifier
 * superclass and is read later by purchase.
 */
public final class BillingStore extends BillingVerifier implements ProductsStorage {

    /**
     * application, key and debugMode are only handed on to the BillingManager that initialize
     * builds.
     */
    public final Application application;

    public final String key;

    public final boolean debugMode;

    /**
     * Null until initialize runs; each caller checks it and ends in throw null when it is unset.
     */
    public BillingManager billingManager;

    /**
     * Holds purchases by sku in purchaseMap and the loaded sku details, both as a list and as a
     * map keyed by sku.
     */
    public final PurchaseStore cache;

    /**
     * The same store as cache, under the name the product refresh reads it by.
     */
    public final PurchaseStore purchaseStore;

    /**
     * Optional; InitListener notifies it on init success and on error and skips it when it is
     * null.
     */
    public ProductsStorage.ProductsStorageListener initListener;

    /**
     * Set true by InitListener once the purchase-history queries finish; isReady returns it.
     */
    public boolean initialized;

    /**
     * Written from query callbacks; initialize presets it to true when there are no in-app
     * products, so completion does not wait for a query that is never sent.
     */
    public volatile boolean inappLoaded;

    /**
     * Same role as inappLoaded, for subscription products.
     */
    public volatile boolean subsLoaded;

    /**
     * Set by InitReadyCallback when queryPurchases reports, not by the sku-detail queries.
     */
    public volatile boolean skuDetailsLoaded;

    public BillingStore(Application application, String key, boolean debugMode, ActivityProvider2 activityProvider) {
        super(activityProvider);
        k.g(application, "application");
        k.g(key, "key");
        k.g(activityProvider, "activityProvider");
        this.application = application;
        this.key = key;
        this.debugMode = debugMode;
        cache = new PurchaseStore();
        purchaseStore = cache;
    }

    /**
     * The sku-detail query handlers reach the two results under these names.
     */
    public static void onSkuDetailsError(BillingStore billing, SuccessErrorCallback callback, BillingResult result) {
        onSkuDetailsFailed(billing, callback, result);
    }

    public static void onSkuDetailsResult(BillingStore billing, SuccessErrorCallback callback, List list, String skuType) {
        onSkuDetailsLoaded(billing, callback, list, skuType);
    }

    /**
     * Reports a failed sku-detail query to callback as an IaNotInitializeException carrying the
     * response code and debug message; no loaded flag changes here, so this query's flag stays
     * false.
     */
    public static final void onSkuDetailsFailed(BillingStore billing, SuccessErrorCallback callback, BillingResult result) {
        // billing is only checked here; a null store raises NullPointerException before the
        // callback runs.
        Objects.requireNonNull(billing);
        callback.onError(new IaNotInitializeException("can't get sku details, response = " + result.getResponseCode() + ", " + result.getDebugMessage()));
    }

    // Caches the loaded sku details and reports success once every query has finished.
    public static final void onSkuDetailsLoaded(BillingStore billing, SuccessErrorCallback callback, List list, String skuType) {
        PurchaseStore purchaseStore = billing.cache;
        Objects.requireNonNull(purchaseStore);
        // Entries are appended, so a sku reported twice appears twice in skuDetailsList, while the
        // map keeps the last SkuDetails for it.
        purchaseStore.skuDetailsList.addAll(list);
        for (SkuDetails details : (List<SkuDetails>) list) {
            Map<String, SkuDetails> skuDetailsMap = purchaseStore.skuDetailsMap;
            String sku = details.getSku();
            skuDetailsMap.put(sku, details);
        }
        // Only "inapp" and "subs" set a flag; any other skuType still stores the details but
        // leaves both flags unchanged.
        switch (skuType) {
            case "inapp":
                billing.inappLoaded = true;
                break;
            case "subs":
                billing.subsLoaded = true;
                break;
        }
        // Worked case: a subscriptions-only catalogue starts with inappLoaded true. Whichever of
        // this subs result and InitReadyCallback arrives second sees all three flags true and
        // calls onSuccess.
        if (billing.inappLoaded && billing.subsLoaded && billing.skuDetailsLoaded) {
            callback.onSuccess();
        }
    }

    @Override
    public void awaitInit(kotlin.jvm.functions.Function0<Unit> onCleared, Function1<? super Throwable, Unit> onError) {
        k.g(onCleared, "onCleared");
        k.g(onError, "onError");
        // Collects consumable products marked bought, then keeps only those with a cached
        // purchase; a bought consumable missing from the cache is skipped without error.
        Iterable<Product> products = this.products;
        ArrayList<Product> boughtConsumables = new ArrayList<>();
        for (Product product : products) {
            boolean matches = false;
            if (Product.ProductType.CONSUMABLE == product.productType && product.bought) {
                matches = true;
            }
            if (matches) {
                boughtConsumables.add(product);
            }
        }
        ArrayList<Purchase> purchases = new ArrayList<>();
        for (Product product : boughtConsumables) {
            Purchase purchase = this.cache.getPurchase(product.sku);
            if (purchase != null) {
                purchases.add(purchase);
            }
        }
        // With nothing to consume, onCleared runs at once and billingManager is never read, so
        // this path works even before initialize.
        if (purchases.isEmpty()) {
            onCleared.invoke();
            return;
        }
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            // ConsumeResultWithCallbacks calls onError once per failed consume and calls onCleared
            // only when every result code is 0.
            billingManager.consumePurchases(purchases, new ConsumeResultWithCallbacks(onError, onCleared));
        } else {
            // This branch never returns normally; it ends in throw null.
            k.n("billingManager");
            throw null;
        }
    }

    @Override
    public void clearProduct(Product product, Function1<? super Product, Unit> onSuccess, Function2<? super Product, ? super Throwable, Unit> onError) {
        k.g(product, "product");
        // With no cached purchase for the sku, the method returns without calling either callback.
        Purchase purchase = this.cache.getPurchase(product.sku);
        if (purchase == null) {
            return;
        }
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            billingManager.consumePurchase(purchase, new ConsumeResponseListener() {

                @Override
                public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    k.g(billingResult, "billingResult");
                    k.g(purchaseToken, "<anonymous parameter 1>");
                    // When billingResult.getResponseCode() is 0, the purchase leaves the cache before onSuccess
                    // runs, so containsProduct is already false inside it. Any other value goes to
                    // onError.
                    if (billingResult.getResponseCode() == 0) {
                        PurchaseStore purchaseStore = BillingStore.this.cache;
                        String sku = product.sku;
                        Objects.requireNonNull(purchaseStore);
                        k.g(sku, "sku");
                        purchaseStore.purchaseMap.remove(sku);
                        Function1 successCallback = onSuccess;
                        if (successCallback == null) {
                            return;
                        }
                        successCallback.invoke(product);
                        return;
                    }
                    // Either callback may be null; a null one is skipped, so the outcome then goes
                    // unreported.
                    Function2 errorCallback = onError;
                    if (errorCallback == null) {
                        return;
                    }
                    errorCallback.invoke(product, new IaException("Consume response code: " + billingResult));
                }
            });
        } else {
            k.n("billingManager");
            throw null;
        }
    }

    @Override
    public boolean containsProduct(Product product) {
        k.g(product, "product");
        return this.cache.getPurchase(product.sku) != null;
    }

    public void initialize(List<Product> productsList, final PurchaseCallback purchaseNotificationCallback, final kotlin.jvm.functions.Function0<Unit> onInited, final Function1<? super Throwable, Unit> onError) {
        k.g(productsList, "productsList");
        k.g(purchaseNotificationCallback, "purchaseNotificationCallback");
        k.g(onInited, "onInited");
        k.g(onError, "onError");
        final List<Product> productList = productsList;
        // An empty product list throws IllegalArgumentException before any state changes.
        if (!(!productList.isEmpty())) {
            throw new IllegalArgumentException("sku list is empty".toString());
        }
        // Products are appended, so a second initialize call adds to the earlier list instead of
        // replacing it.
        this.products.addAll(productList);
        // The InitCallback below drives the rest of startup: onInitSuccess queries sku details and
        // purchases, and onInitError passes the error straight to onError.
        this.billingManager = new BillingManager(this.application, this.key, this.debugMode, this.cache, new InitCallback() {
            @Override
            public void onInitSuccess() {
                BillingStore billing = BillingStore.this;
                kotlin.jvm.functions.Function0<Unit> initedCallback = onInited;
                Function1<? super Throwable, Unit> errorCallback = onError;
                InitListener initCallback = new InitListener(billing, initedCallback, errorCallback);
                Iterable<Product> products = billing.products;
                // CONSUMABLE and NON_CONSUMABLE products are queried together as "inapp" skus, and
                // SUBSCRIPTION products as "subs".
                ArrayList<Product> consumables = new ArrayList<>();
                for (Product product : products) {
                    boolean matches = false;
                    if (product.productType == Product.ProductType.CONSUMABLE || product.productType == Product.ProductType.NON_CONSUMABLE) {
                        matches = true;
                    }
                    if (matches) {
                        consumables.add(product);
                    }
                }
                Iterable<Product> allProducts = billing.products;
                ArrayList<Product> subscriptions = new ArrayList<>();
                for (Product product : allProducts) {
                    boolean matches = false;
                    if (product.productType == Product.ProductType.SUBSCRIPTION) {
                        matches = true;
                    }
                    if (matches) {
                        subscriptions.add(product);
                    }
                }
                boolean hasConsumables = !consumables.isEmpty();
                boolean hasSubscriptions = !subscriptions.isEmpty();
                // A kind with no products counts as already loaded, so the three-flag check waits
                // only for queries that are actually sent. skuDetailsLoaded is reset because
                // queryPurchases below has not reported yet.
                billing.inappLoaded = !hasConsumables;
                billing.subsLoaded = !hasSubscriptions;
                billing.skuDetailsLoaded = false;
                if (hasConsumables) {
                    BillingManager billingManager = billing.billingManager;
                    if (billingManager != null) {
                        ArrayList<String> skus = new ArrayList<>(x.a.b0.b.a_2.S(consumables, 10));
                        for (Product product : consumables) {
                            skus.add(product.sku);
                        }
                        // Both handlers get the same InitListener; the first argument is 0 here
                        // and 1 for the subscription query.
                        billingManager.querySkuDetailsAsync("inapp", skus, new ListHandlerLambda(0, billing, initCallback), new ItemHandlerLambda(0, billing, initCallback));
                    } else {
                        k.n("billingManager");
                        throw null;
                    }
                }
                if (hasSubscriptions) {
                    BillingManager billingManager2 = billing.billingManager;
                    if (billingManager2 != null) {
                        ArrayList<String> skus = new ArrayList<>(x.a.b0.b.a_2.S(subscriptions, 10));
                        for (Product product : subscriptions) {
                            skus.add(product.sku);
                        }
                        billingManager2.querySkuDetailsAsync("subs", skus, new ListHandlerLambda(1, billing, initCallback), new ItemHandlerLambda(1, billing, initCallback));
                    } else {
                        k.n("billingManager");
                        throw null;
                    }
                }
                // When neither sku query was sent, success is signalled here directly instead of
                // waiting for a sku result.
                if (billing.inappLoaded && billing.subsLoaded) {
                    initCallback.onSuccess();
                }
                BillingManager billingManager3 = billing.billingManager;
                if (billingManager3 != null) {
                    // InitReadyCallback sets skuDetailsLoaded when this query completes and then
                    // repeats the three-flag check.
                    billingManager3.queryPurchases(new InitReadyCallback(billing, initCallback));
                } else {
                    k.n("billingManager");
                    throw null;
                }
            }

            @Override
            public void onInitError(Throwable error) {
                k.g(error, "error");
                onError.invoke(error);
            }
        }, this, new PurchaseCallbackWrapper(purchaseNotificationCallback));
        // After construction the manager gets a BillingClient built from its context. The manager
        // itself is the client's listener and pending purchases are enabled; connect then starts
        // the connection.
        BillingManager billingManager = this.billingManager;
        billingManager.logger.logDebug("BillingManager", "startDataSourceConnections");
        Context context = billingManager.context;
        // A null context stops startup here with IllegalArgumentException, before any client is
        // built.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingManager.playStoreBillingClient = BillingClient.newBuilder(context).setListener(billingManager).enablePendingPurchases().build();
        billingManager.connect();
    }

    @Override
    public boolean isReady() {
        return this.initialized;
    }

    @Override
    public void onStoreReady() {
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            BillingClient client = billingManager.playStoreBillingClient;
            if (client == null) {
                k.n("playStoreBillingClient");
                throw null;
            }
            // Ends the client connection and empties products; initialized and the cache are left
            // unchanged, so isReady still returns the earlier value.
            client.endConnection();
            products.clear();
        } else {
            k.n("billingManager");
            throw null;
        }
    }

    @Override
    public void purchase(Product product, PurchaseCallback purchaseCallback, String source, Map<String, String> map) {
        k.g(product, "product");
        k.g(purchaseCallback, "purchaseCallback");
        k.g(source, "source");
        // The sku must pass this check, or IllegalArgumentException("Failed requirement.") is
        // thrown before any callback runs.
        if (!(!z.b0.a_2.r(product.sku))) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Activity currentActivity = activityProvider.getActivity();
        // With no current activity, the failure goes to purchaseCallback and no billing call is
        // made.
        if (currentActivity == null) {
            purchaseCallback.onPurchaseFailed(product, new ContextMissedException());
            return;
        }
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            // Consumable and non-consumable products are bought as in-app items, subscriptions as subs.
            int ordinal = product.productType.ordinal();
            String skuType;
            // Ordinal 2 maps to "subs", and any ordinal above 2 throws
            // NoWhenBranchMatchedException.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                skuType = "subs";
            } else {
                skuType = "inapp";
            }
            PurchaseCallbackWrapper callbackWrapper = new PurchaseCallbackWrapper(purchaseCallback);
            // currentProduct and listener are stored on the manager before the query, so a later
            // purchase call replaces the earlier one's product and callback.
            billingManager.currentProduct = product;
            billingManager.listener = callbackWrapper;
            // The query asks for this one sku. PurchaseFlowStarter holds the manager, product and
            // activity, and BillingErrorReporter holds the manager and product.
            billingManager.querySkuDetailsAsync(skuType, x.a.b0.b.a_2.j1(product.sku), new PurchaseFlowStarter(billingManager, product, currentActivity), new BillingErrorReporter(billingManager, product));
        } else {
            k.n("billingManager");
            throw null;
        }
    }

    @Override
    public void setInitListener(PurchaserInitListener listener) {
        k.g(listener, "listener");
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            // Consumes every purchase in the cache, whatever its product type, and reports the
            // batch to listener through ConsumeResultHandler.
            billingManager.consumePurchases(h.u0(this.cache.purchaseMap.values()), new ConsumeResultHandler(listener));
        } else {
            k.n("billingManager");
            throw null;
        }
    }

    @Override
    public void setListener(ProductsStorage.ProductsStorageListener listener) {
        // Replaces any earlier listener; null is accepted and stops the notifications.
        this.initListener = listener;
    }

    /**
     * Wraps a PurchaseCallback so that classify runs before a finished purchase is reported; every
     * other event passes through unchanged.
     */
    public final class PurchaseCallbackWrapper implements PurchaseCallback {
        public final PurchaseCallback delegate;

        public PurchaseCallbackWrapper(PurchaseCallback purchaseCallback) {
            k.g(purchaseCallback, "purchaseCallback");
            delegate = purchaseCallback;
        }

        @Override
        public void onPurchaseFailed(Product product, Throwable error) {
            k.g(product, "product");
            k.g(error, "error");
            delegate.onPurchaseFailed(product, error);
        }

        @Override
        public void onPurchased(Product product) {
            k.g(product, "product");
            delegate.onPurchased(product);
        }

        @Override
        public void onPurchaseStarted(Product product) {
            k.g(product, "product");
            delegate.onPurchaseStarted(product);
        }

        @Override
        public void onPurchasePending(Product product) {
            k.g(product, "product");
            delegate.onPurchasePending(product);
        }

        @Override
        public void onPurchaseFinished(Product product) {
            k.g(product, "product");
            classify(product);
            // After classify, a legalityState with ordinal 2 is forwarded as onPurchaseFinished,
            // and every other state reaches the delegate as onPurchased.
            if (product.legalityState.ordinal() != 2) {
                delegate.onPurchased(product);
            } else {
                delegate.onPurchaseFinished(product);
            }
        }
    }
}
