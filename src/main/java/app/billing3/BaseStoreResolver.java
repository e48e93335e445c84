/*
 * Keeps a list of products and fills each one from the store's cached SKU details and purchases. A
 * subclass must also be a BillingStore and a BillingVerifier, because refresh casts this to both
 * and would throw ClassCastException otherwise. refresh looks each SKU up in
 * purchaseStore.skuDetailsMap and purchaseMap, so a SKU missing from those maps leaves empty
 * strings, nulls or zero in the product. Each product is handed to classify once its fields are
 * set.
 */
package app.billing3;

import app.billing.BillingStore;
import app.billing.BillingVerifier;
import app.billing.GoogleBillingPeriod;
import app.billing2.FreeTrialPeriodReader;
import app.billing2.IntroductoryPricePeriodReader;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import z.v.c.k;

/**
 * Android related store
 */
public abstract class BaseStoreResolver implements ManagedStore {

    public final ActivityProvider2 activityProvider;

    /**
     * Starts empty and this class never adds to it; findProduct and refresh both walk it in list
     * order.
     */
    public final List<Product> products = new ArrayList<>();

    public BaseStoreResolver(ActivityProvider2 activityProvider) {
        k.g(activityProvider, "activityProvider");
        this.activityProvider = activityProvider;
    }

    /**
     * Find product info by SKU
     * @param sku item sku
     * @return item info (may be null)
     */
    @Override
    public Product findProduct(final String sku) {
        k.g(sku, "sku");
        // Linear search: returns the first product whose sku passes k.c against the argument, or
        // null when none does, including an empty list.
        for (Product product : products) {
            if (k.c(product.sku, sku)) {
                return product;
            }
        }
        return null;
    }

    /**
     * Fills every product with the store's sku details and purchase data
     */
    @Override
    public void refresh() {
        for (Product product : products) {
            // The cast runs on every iteration; a subclass that is not a BillingStore fails here.
            BillingStore store = (BillingStore) this;

            SkuDetails priceDetails = store.purchaseStore.skuDetailsMap.get(product.sku);
            String price = priceDetails != null ? priceDetails.getPrice() : null;
            product.price = price != null ? price : "";

            SkuDetails amountDetails = store.purchaseStore.skuDetailsMap.get(product.sku);
            Long priceMicros = amountDetails != null ? amountDetails.getPriceAmountMicros() : null;
            float amount = priceMicros != null ? priceMicros.longValue() : -1.0F;
            float microsPerUnit = 1000000;
            // Store amounts are in micros, so 1990000 becomes 1.99; with no details the amount
            // starts at -1 before this division.
            product.priceAmount = amount / microsPerUnit;

            SkuDetails currencyDetails = store.purchaseStore.skuDetailsMap.get(product.sku);
            String currencyCode = currencyDetails != null ? currencyDetails.getPriceCurrencyCode() : null;
            product.currency = currencyCode != null ? currencyCode : "";

            product.bought = store.containsProduct(product);

            FreeTrialPeriodReader trialReader = FreeTrialPeriodReader.INSTANCE;
            GoogleBillingPeriod trialPeriod = store.purchaseStore.parseSkuText(product.sku, trialReader);
            // Trial length is whole days turned into milliseconds, for example 7 days gives
            // 604800000; with no parsed period it is 0.
            product.trialPeriodMillis = trialPeriod != null ? TimeUnit.DAYS.toMillis(trialPeriod.days) : 0L;
            product.freeTrialPeriod = store.purchaseStore.parseSkuText(product.sku, trialReader);
            product.introductoryPricePeriod = store.purchaseStore.parseSkuText(product.sku, IntroductoryPricePeriodReader.INSTANCE);

            SkuDetails introDetails = store.purchaseStore.skuDetailsMap.get(product.sku);
            // Unlike the other text fields, a missing introductory price stays null, and so does
            // its amount below.
            product.introductoryPrice = introDetails != null ? introDetails.getIntroductoryPrice() : null;

            SkuDetails introAmountDetails = store.purchaseStore.skuDetailsMap.get(product.sku);
            Long introMicros = introAmountDetails != null ? introAmountDetails.getIntroductoryPriceAmountMicros() : null;
            product.introductoryPriceAmount = introMicros != null ? Float.valueOf(introMicros.longValue() / microsPerUnit) : null;

            Purchase tokenPurchase = store.purchaseStore.purchaseMap.get(product.sku);
            String purchaseToken = tokenPurchase != null ? tokenPurchase.getPurchaseToken() : null;
            // Purchase token and order id fall back to empty strings when the SKU has no purchase
            // entry.
            product.setPurchaseToken(purchaseToken != null ? purchaseToken : "");

            Purchase orderPurchase = store.purchaseStore.purchaseMap.get(product.sku);
            String orderId = orderPurchase != null ? orderPurchase.getOrderId() : null;
            product.setOrderId(orderId != null ? orderId : "");

            SkuDetails periodDetails = store.purchaseStore.skuDetailsMap.get(product.sku);
            String subscriptionPeriod = periodDetails != null ? periodDetails.getSubscriptionPeriod() : null;
            product.subscriptionPeriod = subscriptionPeriod != null ? subscriptionPeriod : "";

            ((BillingVerifier) this).classify(product);
        }
    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    public abstract void onStoreReady();
}
