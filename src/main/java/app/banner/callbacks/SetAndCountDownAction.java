/*
 * Stores a supplier's result in a shared AtomicReference, then releases one count of a
 * CountDownLatch. A thread waiting on the latch can then read the value once it is released.
 */
package app.banner.callbacks;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action0;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class SetAndCountDownAction implements Action0 {

    public final AtomicReference result;
    public final NullableSupplier supplier;
    public final CountDownLatch latch;

    public SetAndCountDownAction(AtomicReference result, NullableSupplier supplier, CountDownLatch latch) {
        this.result = result;
        this.supplier = supplier;
        this.latch = latch;
    }

    @Override
    public void invoke() {
        // The set must come before countDown; in the other order, a waiter released by the latch
        // could read the reference before the new value is in it.
        result.set(supplier.get());
        latch.countDown();
    }
}
