/*
 * Receives the loaded list of SkuDetails and finds the entry whose SKU equals the product's SKU.
 * It then launches the Play Billing purchase flow for that entry on the captured activity. If no
 * entry matches, it builds an IaException naming the SKU and reports it through
 * BillingManager.notifyFailure instead of launching.
 */
package app.billing2;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.dradario.inapplibrary.IaException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.billing3.Product;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseFlowStarter extends Lambda implements Function1 {
    public final BillingManager manager;
    public final Product product;
    public final Activity activity;

    public PurchaseFlowStarter(BillingManager manager, Product product, Activity activity) {
        super(1);
        this.manager = manager;
        this.product = product;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Iterable skuDetails = (List) o;
        Iterator iterator = skuDetails.iterator();
        Object candidate;
        // A linear search that stops at the first SkuDetails with a matching SKU. If the list runs
        // out first, candidate stays null, and an empty list gives null at once.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Objects.equals(((SkuDetails) candidate).getSku(), product.sku));
        SkuDetails productDetails = (SkuDetails) candidate;
        if (productDetails != null) {
            // The flow parameters carry only the matched SkuDetails, so the launched flow offers
            // exactly this product.
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(productDetails).build();

            BillingClient billingClient = manager.playStoreBillingClient;
            billingClient.launchBillingFlow(activity, flowParams);
        } else {
            // Reached when the product's SKU is absent from the list, so no purchase flow starts.
            IaException exception = new IaException("Couldn't find SkuDetails for " + product.sku);

            BillingManager.notifyFailure(manager, product, exception);
        }
        return Unit.INSTANCE;
    }
}
