package app.id;

import z.v.b.l;

public final class IdReadyRunner implements Runnable {
    public final l callback;

    public IdReadyRunner(l callback) {
        this.callback = callback;
    }

    public final void run() {
        this.callback.invoke(IdManager.INSTANCE.getId());
    }
}
