package app.billing2;

import com.android.billingclient.api.Purchase;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the purchases that a QueryPurchasesTask loaded; task is that task, which
 * SyncPurchasesTask reaches through to store and process them.
 */
public abstract class PurchasesResponseCallback implements Function1<Set<? extends Purchase>, Unit> {
    public final QueryPurchasesTask task;

    public PurchasesResponseCallback(QueryPurchasesTask task) {
        this.task = task;
    }
}
