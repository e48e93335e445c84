/*
 * Handles the Play Billing reply to an acknowledge request for one purchase. Response code 0 logs
 * success and passes the purchase to onSuccess. Any other code logs the debug message and reports
 * the failure to onFailure.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AcknowledgePurchaseListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;
    public final Function1 onSuccess;
    public final Function4 onFailure;

    public AcknowledgePurchaseListener(BillingManager manager, String productName, Purchase purchase,
            Function1 onSuccess, Function4 onFailure) {
        this.manager = manager;
        this.purchase = purchase;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK. Every other code, such as a user cancel or a service
        // error, takes the failure branch.
        if (billingResult.getResponseCode() != 0) {
            manager.logger.logDebug("BillingManager", "acknowledgePurchaseAsync response is " + billingResult.getDebugMessage());
            // onFailure receives four arguments in a fixed order: the purchase, the operation name
            // "acknowledgePurchaseAsync", the numeric response code and the debug message.
            onFailure.invoke(purchase, "acknowledgePurchaseAsync", billingResult.getResponseCode(), billingResult.getDebugMessage());
        } else {
            manager.logger.logDebug("BillingManager", "acknowledgePurchaseAsync success: " + purchase);
            onSuccess.invoke(purchase);
        }
    }
}
