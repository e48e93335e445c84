/*
 * Reports the outcome of a batch consume to a PurchaserInitListener. Each non-zero response code
 * becomes an onInitError carrying an IaException, and onInitSuccess fires only when every code is
 * 0.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.dradario.inapplibrary.IaException;

import java.util.ArrayList;
import java.util.List;

import app.billing2.BillingManager;
import app.billing3.PurchaserInitListener;
import com.android.billingclient.api.BillingResult;
import z.p.h;
import z.v.c.k;

public final class ConsumeResultHandler implements BillingManager.ConsumeBatchListener {

    public final PurchaserInitListener listener;

    public ConsumeResultHandler(PurchaserInitListener listener) {
        this.listener = listener;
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
            // 0 is the only success code. For codes [0, 7], one onInitError with code 7 is sent
            // and onInitSuccess is not.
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
            PurchaserInitListener purchaserInitListener = this.listener;
            int intValue = ((Number) code).intValue();
            // currentIndex counts entries of failedCodes and picks the purchase whose first sku
            // goes into the message; a purchase with no skus makes get(0) throw.
            String sku = purchases.get(currentIndex).getSkus().get(0);
            k.f(sku, "purchases[index].sku");
            purchaserInitListener.onInitError(new IaException("Sku " + sku + " resultCode: " + intValue));
        }
        // An empty batch has no failed codes, so it also ends in onInitSuccess.
        if (failedCodes.isEmpty()) {
            this.listener.onInitSuccess();
        }
    }
}
