/*
 * Success callback that FinishInitAction gives to clearProduct, bound to a PurchaserInitHandler.
 * Once the cancelled product is cleared, invoke ignores the product and calls completeInit, which
 * registers ProductsInitCallback on the products storage and clears the cancel request.
 */
package app.billing3;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.Intrinsics;

public final class ClearedProductAction extends FunctionReferenceImpl implements Function1 {
    public ClearedProductAction(PurchaserInitHandler p) {
        super(1, p, PurchaserInitHandler.class, "onCleared", "onCleared(Lcom/dradario/inapplibrary/IaProduct;)V", 0);
    }

    public Object invoke(Object p1) {
        Product product = (Product) p1;
        Intrinsics.checkNotNullParameter(product, "p1");
        PurchaserInitHandler pih = (PurchaserInitHandler) receiver;
        Objects.requireNonNull(pih);
        Intrinsics.checkNotNullParameter(product, "product");
        pih.completeInit();
        return Unit.INSTANCE;
    }
}
