/*
 * Final subscriber of the promo pipeline: it logs and runs each Runnable it receives, on the main
 * thread set by the controller's observeOn.
 */
package app.promo.flow;

import io.reactivex.functions.Consumer;

public final class RunTaskConsumer<T> implements Consumer<Runnable> {
    @Override
    public void accept(Runnable task) {
        PromoControllerImpl.logInfo(controller, "onAppActivityResumed. Executing activity task");
        task.run();
    }

    public RunTaskConsumer(PromoControllerImpl controller) {
        super();
        this.controller = controller;
    }


    public final PromoControllerImpl controller;
}
