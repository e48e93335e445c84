/*
 * Converts a failed BillingResult into an IaException and hands it to
 * BillingManager.notifyFailure, together with the product captured at construction.
 */
package app.billing2;

import com.dradario.inapplibrary.IaException;

import app.billing3.Product;

import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BillingErrorReporter extends Lambda implements Function1 {
    public final BillingManager manager;
    public final Product product;

    public BillingErrorReporter(BillingManager manager, Product product) {
        super(1);
        this.manager = manager;
        this.product = product;
    }

    @Override
    public Object invoke(Object o) {
        BillingResult response = (BillingResult) o;
        // For response code 3 with debug text "x", the message reads "Billing response code : 3.
        // x".
        IaException exception = new IaException("Billing response code : " + response.getResponseCode() + ". " + response.getDebugMessage());

        BillingManager.notifyFailure(manager, product, exception);
        return Unit.INSTANCE;
    }
}
