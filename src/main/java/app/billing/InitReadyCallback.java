/*
 * BillingStore.initialize passes this callback to queryPurchases. It marks skuDetailsLoaded and
 * signals success when both sku-detail flags are already set; otherwise the later
 * onSkuDetailsLoaded call makes the same three-flag check and fires it.
 */
package app.billing;

import app.billing3.SuccessErrorCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class InitReadyCallback extends Lambda implements kotlin.jvm.functions.Function0 {

    public final BillingStore billing;

    public final SuccessErrorCallback callback;

    public InitReadyCallback(BillingStore billing, SuccessErrorCallback callback) {
        super(0);
        this.billing = billing;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        this.billing.skuDetailsLoaded = true;
        BillingStore billingStore = this.billing;
        SuccessErrorCallback callback = this.callback;
        if (billingStore.inappLoaded && billingStore.subsLoaded && billingStore.skuDetailsLoaded) {
            callback.onSuccess();
        }
        return Unit.INSTANCE;
    }
}
