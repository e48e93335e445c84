/*
 * Consumer that ignores its value and sends the Start action to the store's quizFeature, so a
 * stream step can start the promo quiz as a side effect.
 */
package app.beltera;

import app.quiz.promo.PromoQuizAction;
import io.reactivex.functions.Consumer;

public final class TrackingEmitConsumer implements Consumer {
    public final InitialScreenStore store;

    public TrackingEmitConsumer(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InitialScreenStore initialScreenStore = this.store;
        initialScreenStore.quizFeature.accept(PromoQuizAction.Start.INSTANCE);
    }
}
