/*
 * Error callback used both for store initialization and for awaitInit. It passes the Throwable to
 * the manager's purchaserInitListener, so either failure ends purchaser init as an error.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.Intrinsics;

public final class StoreInitErrorAction extends FunctionReferenceImpl implements Function1 {
    public StoreInitErrorAction(PurchaseManager p) {
        super(1, p, PurchaseManager.class, "onStoreInitError", "onStoreInitError(Ljava/lang/Throwable;)V", 0);
    }

    public Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        Intrinsics.checkNotNullParameter(error, "p1");
        ((PurchaseManager) receiver).purchaserInitListener.onError(error);
        return Unit.INSTANCE;
    }
}
