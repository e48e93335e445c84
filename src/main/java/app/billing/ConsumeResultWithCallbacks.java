/*
 * Turns the results of a batch consume into the two callbacks BillingStore.awaitInit supplies.
 * onError receives one IaException per non-zero response code, and onCleared runs only when no
 * code failed. Results are read in the order of billingResults, and each message names a sku and
 * its code.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.dradario.inapplibrary.IaException;

import java.util.ArrayList;
import java.util.List;

import app.billing2.BillingManager;
import com.android.billingclient.api.BillingResult;
import kotlin.Unit;
import z.p.h;
import kotlin.jvm.functions.Function1;
import z.v.c.k;

public final class ConsumeResultWithCallbacks implements BillingManager.ConsumeBatchListener {

    public final Function1<? super Throwable, Unit> onError;

    public final kotlin.jvm.functions.Function0<Unit> onCleared;

    public ConsumeResultWithCallbacks(Function1<? super Throwable, Unit> onError, kotlin.jvm.functions.Function0<Unit> onCleared) {
        this.onError = onError;
        this.onCleared = onCleared;
    }

    @Override
    public void onConsumeBatchComplete(List<? extends Purchase> purchases, List<BillingResult> billingResults) {
        k.g(purchases, "purchases");
        k.g(billingResults, "billingResults");
        List<BillingResult> results = billingResults;
        ArrayList codes = new ArrayList(x.a.b0.b.a_2.S(results, 10));
        for (BillingResult result : results) {
            codes.add(Integer.valueOf(result.getResponseCode()));
        }
        ArrayList failedCodes = new ArrayList();
        for (Object code : codes) {
            boolean failed = false;
            // Any code other than 0 counts as a failure. For codes [0, 3, 0], onError runs once
            // with code 3 and onCleared never runs.
            if (((Number) code).intValue() != 0) {
                failed = true;
            }
            if (failed) {
                failedCodes.add(code);
            }
        }
        int index = 0;
        for (Object code : failedCodes) {
            int currentIndex = index;
            index++;
            if (currentIndex < 0) {
                h.q0();
                throw null;
            }
            Function1<? super Throwable, Unit> errorCallback = this.onError;
            int intValue = ((Number) code).intValue();
            // The sku is the first one of purchases.get(currentIndex), where currentIndex counts
            // failed codes only; a purchase with no skus makes get(0) throw.
            String sku = purchases.get(currentIndex).getSkus().get(0);
            k.f(sku, "purchases[index].sku");
            errorCallback.invoke(new IaException("Sku " + sku + " resultCode: " + intValue));
        }
        // An empty result list also passes this test, so consuming nothing still reports cleared.
        if (failedCodes.isEmpty()) {
            this.onCleared.invoke();
        }
    }
}
