/*
 * Immutable description of one purchase, which PurchaseEvent reads to build its analytics
 * parameters. subscription decides whether the params carry trial or quantity, and orderId and
 * purchaseToken go only into the with-payment map.
 */
package app.purchase;

import z.v.c.Intrinsics;

public final class Product {
    public final boolean subscription;
    public final String sku;
    public final boolean trial;
    /**
     * Written into params as String.valueOf(price); for example, 4.99f becomes "4.99".
     */
    public final float price;
    public final String currency;
    public final String orderId;
    public final String purchaseToken;
    public final LegalityState legalityState;
    public final int quantity;

    public Product(String sku, boolean subscription, boolean trial, float price, String currency, String orderId,
            String purchaseToken, LegalityState legalityState, int quantity) {
        Intrinsics.g(sku, "sku");
        Intrinsics.g(currency, "currency");
        Intrinsics.g(orderId, "orderId");
        Intrinsics.g(purchaseToken, "purchaseToken");
        Intrinsics.g(legalityState, "legalityState");
        this.sku = sku;
        this.subscription = subscription;
        this.trial = trial;
        this.price = price;
        this.currency = currency;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.legalityState = legalityState;
        this.quantity = quantity;
    }
}
