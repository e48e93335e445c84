package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The task that queryPurchases hands to its executor: billingManager is the billing manager that queries,
 * onSuccess the callback that runs once the loaded purchases were stored and processed.
 */
public abstract class QueryPurchasesTask implements Runnable {
    public final BillingManager billingManager;
    public final Function0<Unit> onSuccess;

    public QueryPurchasesTask(BillingManager billingManager, Function0<Unit> onSuccess) {
        this.billingManager = billingManager;
        this.onSuccess = onSuccess;
    }
}
