/*
 * Caches billing data keyed by SKU: product details, the latest purchase for each SKU, and a list
 * of details. storePurchases fills the purchase map and getPurchase reads from it. parseSkuText
 * reads a text field from a SKU's details and turns it into a GoogleBillingPeriod.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.billing.GoogleBillingPeriod;

import kotlin.jvm.functions.Function1;

public final class PurchaseStore {

    //Key is SKU
    public final Map<String, SkuDetails> skuDetailsMap = new LinkedHashMap<>();

    //Key is SKU
    public final Map<String, Purchase> purchaseMap = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Unlike purchaseMap, this list and skuDetailsMap are not synchronized wrappers.
     */
    public final List<SkuDetails> skuDetailsList = new ArrayList<>();

    public final void storePurchases(List<? extends Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Keys by the first SKU only, so a later purchase with the same first SKU replaces
                // the earlier one. A purchase whose SKU list is empty throws here.
                purchaseMap.put(purchase.getSkus().get(0), purchase);
            }
        }
    }

    /**
     * Returns null when the SKU has no details, when the getter yields null or empty text, or when
     * parsing throws a RuntimeException. In that last case the exception is printed, not rethrown.
     */
    public final GoogleBillingPeriod parseSkuText(String sku, Function1<? super SkuDetails, String> getter) {
        SkuDetails details = skuDetailsMap.get(sku);
        if (details != null) {
            String text = getter.invoke(details);
            if (text != null) {
                GoogleBillingPeriod.Companion2 companion = GoogleBillingPeriod.companion;
                if (text.length() > 0) {
                    try {
                        return companion.parse(text);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    public final Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }
}
