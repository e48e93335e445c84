/*
 * Lets one thread block until another publishes an outcome: await waits on a one-count latch, then
 * returns result if it is set, otherwise throws error. Within this class only setError opens the
 * latch, and it stores the error before counting down, so a woken await sees it.
 */
package s.a.auth.model;

import java.util.concurrent.CountDownLatch;

import z.v.c.Intrinsics;

public final class BlockingResult<T> {

    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile T result;
    public volatile Exception error;

    public final T await() {
        try {
            latch.await();
            T result = this.result;
            if (result != null) {
                Intrinsics.e(result);
                return result;
            }
            Exception exc = error;
            if (exc != null) {
                Intrinsics.e(exc);
                throw exc;
            }
            // Reached only when the latch opened with neither field set.
            throw new IllegalStateException("Result and error are null");
        } catch (Throwable th) {
            // Every throwable, including an InterruptedException from the wait and checked
            // exceptions, leaves unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    public final void setError(Exception e) {
        Intrinsics.g(e, "e");
        this.error = e;
        this.latch.countDown();
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
