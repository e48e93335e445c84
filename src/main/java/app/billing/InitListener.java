/*
 * Completes BillingStore startup once the sku-detail and purchase checks report success, and
 * routes failures out. onError passes the error first to the store's optional listener and then to
 * the onError function. onSuccess starts purchase-history queries for "inapp" and "subs" on one
 * PurchaseSession. Both queries get the same InitFinished, which marks the store initialized and
 * then notifies the listener and onInited.
 */
package app.billing;

import app.billing2.BillingManager;
import app.billing3.ProductsStorage;
import app.billing3.SuccessErrorCallback;

import unnamed.FlagLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z.v.c.k;
import kotlin.jvm.internal.Lambda;

public final class InitListener implements SuccessErrorCallback {
    public final BillingStore billing;
    public final kotlin.jvm.functions.Function0<Unit> onInited;
    public final Function1<? super Throwable, Unit> onError;

    public InitListener(BillingStore billingStore, kotlin.jvm.functions.Function0<Unit> onInited, Function1<? super Throwable, Unit> error) {
        this.billing = billingStore;
        this.onInited = onInited;
        this.onError = error;
    }

    @Override
    public void onError(Throwable error) {
        k.g(error, "error");
        if (billing.initListener != null) billing.initListener.onError(error);
        onError.invoke(error);
    }

    @Override
    public void onSuccess() {
        BillingManager billingManager = billing.billingManager;
        // Without a billingManager the method ends in throw null, and no history query starts.
        if (billingManager == null) {
            k.n("billingManager");
            throw null;
        }
        PurchaseSession session = new PurchaseSession(billingManager);
        // Completes initialization once the purchase queries below have finished.
        final class InitFinished extends Lambda implements kotlin.jvm.functions.Function0 {
            public InitFinished() {
                super(0);
            }

            @Override
            public Object invoke() {
                BillingStore store = billing;
                // initialized is set before any notification, so isReady already returns true
                // inside the listener and inside onInited.
                store.initialized = true;
                ProductsStorage.ProductsStorageListener listener = store.initListener;
                if (listener != null) {
                    listener.onInitSuccess();
                }
                onInited.invoke();
                return Unit.INSTANCE;
            }
        }
        InitFinished onFinished = new InitFinished();
        session.billingManager.queryPurchaseHistory("inapp", new FlagLambda(0, session, onFinished));
        session.billingManager.queryPurchaseHistory("subs", new FlagLambda(1, session, onFinished));
    }
}
