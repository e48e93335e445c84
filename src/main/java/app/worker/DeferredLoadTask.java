/*
 * Runnable that loads its owner with the stored timeout and marks it loaded, unless the skip check
 * on the owner's target holds.
 */
package app.worker;

public class DeferredLoadTask
        implements Runnable {

    public final Loader owner;
    public final long timeout;

    public DeferredLoadTask(Loader owner, long timeout) {
        this.owner = owner;
        this.timeout = timeout;
    }

    public void run() {
        if (AndroidFlavor.shouldSkip(this.owner.target))
            return ;
        this.owner.load(this.timeout);
        // Skipped runs leave this flag unchanged.
        this.owner.loaded = true;
    }
}
