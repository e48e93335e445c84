/*
 * Handles the Play Billing reply to a consume request for one purchase. Response code 0 logs
 * success and passes the purchase to onSuccess. Any other code logs the debug message and reports
 * the failure to onFailure.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ConsumePurchaseListener implements ConsumeResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;
    public final Function1 onSuccess;
    public final Function4 onFailure;

    public ConsumePurchaseListener(BillingManager manager, String productName, Purchase purchase,
            Function1 onSuccess, Function4 onFailure) {
        this.manager = manager;
        this.purchase = purchase;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Code 0 is BillingResponseCode.OK, and any other code counts as a failed consume. The
        // purchase logged and reported is the one captured at construction.
        if (billingResult.getResponseCode() != 0) {
            manager.logger.logDebug("BillingManager", "handleConsumablePurchaseAsync response is " + billingResult.getDebugMessage());
            // onFailure receives four arguments in a fixed order: the purchase, the operation name
            // "handleConsumablePurchaseAsync", the numeric response code and the debug message.
            onFailure.invoke(purchase, "handleConsumablePurchaseAsync", billingResult.getResponseCode(), billingResult.getDebugMessage());
        } else {
            manager.logger.logDebug("BillingManager", "handleConsumablePurchaseAsync success: " + purchase);
            onSuccess.invoke(purchase);
        }
    }
}
