/*
 * Function object that FinishInitAction passes as the error callback of clearProduct, bound to a
 * PurchaserInitHandler. When called with a product and a Throwable, it drops the product and
 * forwards the error to the manager's purchaserInitListener. A failed clear therefore ends
 * purchaser initialization as an error.
 */
package app.billing3;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.Intrinsics;

public final class ClearErrorAction extends FunctionReferenceImpl implements Function2 {
    public ClearErrorAction(PurchaserInitHandler p) {
        super(2, p, PurchaserInitHandler.class, "onClearError", "onClearError(Lcom/dradario/inapplibrary/IaProduct;Ljava/lang/Throwable;)V", 0);
    }

    public Object invoke(Object p1, Object p2) {
        Product product = (Product) p1;
        Throwable error = (Throwable) p2;
        Intrinsics.checkNotNullParameter(product, "p1");
        Intrinsics.checkNotNullParameter(error, "p2");
        PurchaserInitHandler pih = (PurchaserInitHandler) receiver;
        Objects.requireNonNull(pih);
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(error, "error");
        pih.store.purchaserInitListener.onError(error);
        return Unit.INSTANCE;
    }
}
