/*
 * Callback the store runs when its own initialization is done. It then waits on awaitInit, with
 * FinishInitAction for success and StoreInitErrorAction for failure.
 */
package app.billing3;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z.v.c.Intrinsics;

public final class StoreInitAction extends FunctionReferenceImpl implements Function0 {
    public StoreInitAction(PurchaseManager<?> p) {
        super(0, p, PurchaseManager.class, "onStoreInited", "onStoreInited()V", 0);
    }

    @Override
    public Object invoke() {
        PurchaseManager<?> manager = (PurchaseManager<?>) receiver;
        Objects.requireNonNull(manager);
        FinishInitAction onCleared = new FinishInitAction(manager);
        StoreInitErrorAction onError = new StoreInitErrorAction(manager);
        Intrinsics.checkNotNullParameter(onCleared, "onCleared");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // awaitInit is called on the store directly rather than through the manager's delegating
        // method.
        manager.storeResolver.awaitInit(onCleared, onError);
        return Unit.INSTANCE;
    }
}
