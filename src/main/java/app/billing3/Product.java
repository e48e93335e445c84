/*
 * Mutable record of one in-app product: its sku, purchase state and type, order id and token,
 * price in several forms, trial and introductory offers, legality and subscription period. The
 * main constructor resolves each argument against a flag mask. The three-argument constructor
 * passes a mask that keeps only sku, purchase state and type. Other classes write the public
 * fields directly: ProductsInitCallback resets bought from the storages, and PurchaseManager reads
 * productType and freeTrialPeriod after a purchase.
 */
package app.billing3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import z.v.c.Intrinsics;

/**
 * In-app product.
 */
public final class Product {

    /**
     * Each flag bit makes one value take its default: 2 sets bought to false, 4 sets
     * NON_CONSUMABLE, 32 and 512 set priceAmount and priceMicros to 0, 16384 sets NOT_DETECTED,
     * and 8, 16, 64, 128, 256 and 32768 set orderId, purchaseToken, price, name, currency and
     * subscriptionPeriod to empty strings.
     */
    public Product(String sku, boolean isBought, ProductType productType, String orderId, String purchaseToken, float priceAmount, String price, String name, String currency, long priceMicros, ProductPeriod freeTrialPeriod, ProductPeriod introductoryPricePeriod, String introductoryPrice, Float introductoryPriceAmount, LegalityState legalityState, String subscriptionPeriod, int flags) {
        ProductType type = (flags & 4) != 0 ? ProductType.NON_CONSUMABLE : productType;
        // Only the flagged defaults are used for these values; the passed ones are ignored.
        String orderIdValue = (flags & 8) != 0 ? "" : null;
        String purchaseTokenValue = (flags & 16) != 0 ? "" : null;
        String priceValue = (flags & 64) != 0 ? "" : null;
        String nameValue = (flags & 128) != 0 ? "" : null;
        String currencyValue = (flags & 256) != 0 ? "" : null;
        LegalityState legalityStateValue = (flags & 16384) != 0 ? LegalityState.NOT_DETECTED : null;
        String subscriptionPeriodValue = (flags & 32768) != 0 ? "" : null;
        // The not-null checks see the values after the flags are applied, not the raw arguments.
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(type, "productType");
        Intrinsics.checkNotNullParameter(orderIdValue, "orderId");
        Intrinsics.checkNotNullParameter(purchaseTokenValue, "purchaseToken");
        Intrinsics.checkNotNullParameter(priceValue, "price");
        Intrinsics.checkNotNullParameter(nameValue, "name");
        Intrinsics.checkNotNullParameter(currencyValue, "currency");
        Intrinsics.checkNotNullParameter(legalityStateValue, "legalityState");
        Intrinsics.checkNotNullParameter(subscriptionPeriodValue, "subscriptionPeriod");
        this.sku = sku;
        this.bought = (flags & 2) != 0 ? false : isBought;
        this.productType = type;
        this.orderId = orderIdValue;
        this.purchaseToken = purchaseTokenValue;
        this.priceAmount = (flags & 32) != 0 ? 0.0f : priceAmount;
        this.price = priceValue;
        this.name = nameValue;
        this.currency = currencyValue;
        this.priceMicros = (flags & 512) != 0 ? 0 : priceMicros;
        // The trial and introductory fields always start null whatever is passed, and
        // trialPeriodMillis and fake keep the Java defaults 0 and false.
        this.freeTrialPeriod = null;
        this.introductoryPricePeriod = null;
        this.introductoryPrice = null;
        this.introductoryPriceAmount = null;
        this.legalityState = legalityStateValue;
        this.subscriptionPeriod = subscriptionPeriodValue;
    }

    /**
     * Product identifier.
     */
    @NotNull
    public final String sku;

    /**
     * Product purchase status.
     */
    public boolean bought;

    /**
     * Product type.
     *
     * @see ProductType
     */
    @NotNull
    public ProductType productType;

    /**
     * Purchase order ID.
     */
    @NotNull
    public String orderId;

    /**
     * Purchase token.
     */
    @NotNull
    public String purchaseToken;

    /**
     * Price amount as a number.
     */
    public float priceAmount;

    /**
     * Price as a string.
     */
    @NotNull
    public String price;

    /**
     * Display name; empty when built through the short constructor.
     */
    @NotNull
    public String name;

    /**
     * Price currency.
     */
    @NotNull
    public String currency;

    /**
     * Taken from the priceMicros argument unless flag 512 forces 0; toString leaves it out.
     */
    public long priceMicros;

    /** See {@link ProductPeriod}. */
    @Nullable
    public ProductPeriod freeTrialPeriod;

    /**
     * See {@link ProductPeriod}.
     */
    @Nullable
    public ProductPeriod introductoryPricePeriod;

    /**
     * Introductory price as a string.
     */
    @Nullable
    public String introductoryPrice;

    /**
     * Introductory price amount.
     */
    @Nullable
    public Float introductoryPriceAmount;

    /**
     * Legality state. @see LegalityState
     */
    @NotNull
    public LegalityState legalityState;

    /**
     * Subscription period string.
     */
    @NotNull
    public String subscriptionPeriod;

    /**
     * Length of the free trial, in milliseconds; 0 without a trial.
     */
    public long trialPeriodMillis;

    /**
     * Set for a purchase that failed verification.
     */
    public boolean fake;

    /**
     * A product that takes its defaults for everything but the sku, the purchase status and the type.
     */
    public Product(String sku, boolean isBought, ProductType productType) {
        // 65528 sets every bit from 8 through 32768 but not 2 or 4, so sku, isBought and
        // productType are kept and every other value takes its flagged default.
        this(sku, isBought, productType, null, null, 0.0f, null, null, null, 0L, null, null, null, null, null, null, 65528);
    }

    /** Product legality state. */
    public enum LegalityState {
        NOT_DETECTED,
        FAKE,
        LEGAL
    }

    /** Product type enumeration. */
    public enum ProductType {
        /**
         * Each constant carries a string form, e.g. SUBSCRIPTION holds "subscription".
         */
        NON_CONSUMABLE("nonConsumable"),
        CONSUMABLE("consumable"),
        SUBSCRIPTION("subscription");

        public final String label;

        /**
         * Single shared instance of a class that holds no members.
         */
        public static final Companion2 companion = new Companion2(null);

        ProductType(String str) {
            label = str;
        }

        public static final class Companion2 {
            public Companion2(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Runs the not-null check before assigning, though the public field can also be written
     * directly without it.
     */
    public final void setOrderId(@NotNull String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final void setPurchaseToken(@NotNull String purchaseToken) {
        Intrinsics.checkNotNullParameter(purchaseToken, "<set-?>");
        this.purchaseToken = purchaseToken;
    }

    /**
     * Builds a one-line dump such as IaProduct(sku='x', isBought=false, ...); priceMicros,
     * trialPeriodMillis and fake are not included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder().append("IaProduct(sku='").append(sku).append("', isBought=").append(bought).append(", productType=").append(productType).append(", orderId='").append(orderId).append("', purchaseToken='").append(purchaseToken)
            .append("', priceAmount=").append(priceAmount).append(", price='").append(price).append("', name='").append(name).append("', currency='").append(currency).append("', freeTrialPeriod=").append(freeTrialPeriod)
            .append(", introductoryPricePeriod=").append(introductoryPricePeriod).append(", introductoryPrice=").append(introductoryPrice).append(", introductoryPriceAmount=").append(introductoryPriceAmount).append(", legalityState=").append(legalityState).append(", subscriptionPeriod='").append(subscriptionPeriod).append("')");
        return sb.toString();
    }

}
