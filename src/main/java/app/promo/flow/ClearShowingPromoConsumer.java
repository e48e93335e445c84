/*
 * Clears the controller's showing-promo name whenever an event arrives, so later show tasks are no
 * longer blocked; the event's content is ignored.
 */
package app.promo.flow;

import app.lifecycle2.LifecycleEvent;
import io.reactivex.functions.Consumer;

public final class ClearShowingPromoConsumer<T> implements Consumer<LifecycleEvent> {
    @Override
    public void accept(LifecycleEvent it) {
        PromoControllerImpl.clearShowingPromo(controller);
    }

    public ClearShowingPromoConsumer(PromoControllerImpl controller) {
        super();
        this.controller = controller;
    }


    public final PromoControllerImpl controller;
}
