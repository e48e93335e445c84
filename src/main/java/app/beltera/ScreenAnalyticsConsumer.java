/*
 * Consumer that ignores its input and sends the Init intent to the store's specialOfferFeature, so
 * it only serves as a trigger to start that feature's work.
 */
package app.beltera;

import app.cache.status.ShouldShowIntent;
import io.reactivex.functions.Consumer;

public final class ScreenAnalyticsConsumer implements Consumer {
    public final InitialScreenStore store;

    public ScreenAnalyticsConsumer(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InitialScreenStore initialScreenStore = this.store;
        initialScreenStore.specialOfferFeature.accept(ShouldShowIntent.Init.INSTANCE);
    }
}
