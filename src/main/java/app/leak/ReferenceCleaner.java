/*
 * Background loop for ReferenceLeakProtection: every 100 ms it drains queue, takes each
 * reference's cleanup runnable out of listeners and runs it on this thread, then clears the
 * reference.
 */
package app.leak;

public final class ReferenceCleaner implements Runnable {

    public final ReferenceLeakProtection referenceLeakProtection;

    public ReferenceCleaner(ReferenceLeakProtection referenceLeakProtection) {
        this.referenceLeakProtection = referenceLeakProtection;
    }

    @Override
    public final void run() {
        final ReferenceLeakProtection protection = this.referenceLeakProtection;
        while (true) {
            try {
                // An interrupt only cuts this sleep short; the loop has no exit.
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }

            ReferenceLeakProtection.CleanupReference<?> reference;
            while ((reference = (ReferenceLeakProtection.CleanupReference) protection.queue.poll()) != null) {
                if (reference.cleared) {
                    continue;
                }

                reference.cleared = true;
                Runnable cleanupRunnable;
                // Same monitor as synchronized listenToObject, guarding the HashMap; the runnable
                // runs outside it.
                synchronized (protection) {
                    cleanupRunnable = protection.listeners.remove(reference);
                }
                if (cleanupRunnable != null) {
                    cleanupRunnable.run();
                }
                reference.clear();
            }
        }
    }
}
