/*
 * Adapts a Function0 to Runnable so Handler.post can run it; the result of invoke is discarded.
 */
package gdpr.controller;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    @Override
    public final void run() {
        this.action.invoke();
    }

    public InvokeRunnable(Function0 action) {
        this.action = action;
    }
}
