/*
 * Counts down the caller's CountDownLatch when a Task completes, whatever its outcome; its body
 * matches CompletionLatchListener, so either kind can feed the same latch.
 */
package s.a.auth.model;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import z.v.c.Intrinsics;

public final class SecondCompletionLatchListener<TResult> implements OnCompleteListener {
    public final CountDownLatch latch;

    /**
     * Each onComplete call counts down exactly once; extra completions after the count reaches
     * zero leave it at zero.
     */
    public SecondCompletionLatchListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task it) {
        Intrinsics.g(it, "it");
        this.latch.countDown();
    }
}
