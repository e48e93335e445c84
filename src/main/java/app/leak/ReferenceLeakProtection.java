/*
 * Runs cleanup actions after objects become phantom reachable: listenToObject maps a new
 * CleanupReference on queue to the action, and the ReferenceCleaner thread started by the
 * constructor polls queue and runs it.
 */
package app.leak;

import com.smaato.sdk.core.util.memory.LeakProtection;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public final class ReferenceLeakProtection implements LeakProtection {

    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    /**
     * Keys keep each reference reachable until enqueued; an action that strongly references its
     * object keeps it from ever being collected.
     */
    public final Map<CleanupReference, Runnable> listeners = new HashMap<>();

    public ReferenceLeakProtection() {
        new Thread(new ReferenceCleaner(this)).start();
    }

    @Override
    public final synchronized void listenToObject(Object object, Runnable cleanupRunnable) {
        final CleanupReference cleanupReference = new CleanupReference(object, queue);
        listeners.put(cleanupReference, cleanupRunnable);
    }

    public static final class CleanupReference<T> extends PhantomReference<T> {

        public boolean cleared = false;

        private CleanupReference(T referent,
                                 ReferenceQueue<? super T> q) {
            super(referent, q);
        }

    }
}
