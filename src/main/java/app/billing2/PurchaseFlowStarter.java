package app.billing2;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.dradario.inapplibrary.IaException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.billing3.Product;

import s.d.a.a.BillingClient;
import s.d.a.a.BillingFlowParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Takes the loaded SkuDetails list and starts the purchase flow for this product in the given
 * activity. If the product's sku is not in the list, it reports a failure instead.
 */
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
        // The argument must be a List of SkuDetails. Any other type fails with ClassCastException.
        Iterable skuDetails = (List) o;
        Iterator iterator = skuDetails.iterator();
        Object candidate;
        // Linear search for the first entry whose sku equals product.sku. candidate ends as null
        // when nothing matches, including on an empty list. Objects.equals keeps a null sku from
        // throwing.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Objects.equals(((SkuDetails) candidate).getSku(), product.sku));
        SkuDetails productDetails = (SkuDetails) candidate;
        if (productDetails != null) {
            // The flow is launched for this single product only.
            ArrayList<SkuDetails> detailsList = new ArrayList<>();
            detailsList.add(productDetails);
            if (detailsList.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int size = detailsList.size();
            for (int index = 0; index < size; index++) {
                if (detailsList.get(index) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (detailsList.size() > 1) {
                SkuDetails first = detailsList.get(0);
                String type = first.getType();
                int typeCount = detailsList.size();
                for (int index = 0; index < typeCount; index++) {
                    SkuDetails other = detailsList.get(index);
                    if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !type.equals(other.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = first.c();
                int packageCount = detailsList.size();
                for (int index = 0; index < packageCount; index++) {
                    SkuDetails other = detailsList.get(index);
                    if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                            && !packageName.equals(other.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            flowParams.a = !detailsList.get(0).c().isEmpty();
            flowParams.b = null;
            flowParams.e = null;
            flowParams.c = null;
            flowParams.d = null;
            flowParams.f = 0;
            flowParams.g = detailsList;
            flowParams.h = false;

            BillingClient billingClient = manager.playStoreBillingClient;
            billingClient.launchBillingFlow(activity, flowParams);
        } else {
            // A missing sku becomes an IaException passed to notifyFailure, rather than an
            // exception thrown to the caller.
            IaException exception = new IaException("Couldn't find SkuDetails for " + product.sku);

            BillingManager.notifyFailure(manager, product, exception);
        }
        // Returns Unit to satisfy Function1.
        return Unit.INSTANCE;
    }
}
