/*
 * Runs IdManager.getId on whichever thread executes it and passes the resulting id string to the
 * callback.
 */
package app.id;

import kotlin.jvm.functions.Function1;

public final class IdReadyRunner implements Runnable {
    public final Function1 callback;

    public IdReadyRunner(Function1 callback) {
        this.callback = callback;
    }

    public final void run() {
        this.callback.invoke(IdManager.INSTANCE.getId());
    }
}
