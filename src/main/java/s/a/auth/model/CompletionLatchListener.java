/*
 * Counts down a caller-supplied CountDownLatch once for each Task it is told has completed,
 * success or failure alike, so a thread waiting on that latch can resume.
 */
package s.a.auth.model;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import z.v.c.Intrinsics;

public final class CompletionLatchListener<TResult> implements OnCompleteListener {
    public final CountDownLatch latch;

    /**
     * The latch belongs to the caller; a latch created with count n needs n completions before its
     * waiters resume.
     */
    public CompletionLatchListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        Intrinsics.g(it, "it");
        this.latch.countDown();
    }
}
