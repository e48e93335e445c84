/*
 * Consumer that sends Unit to the store's chooseLevelFeature for any value, acting only as a
 * trigger for that feature.
 */
package app.beltera;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class UnitRelayConsumer implements Consumer {
    public final InitialScreenStore store;

    public UnitRelayConsumer(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InitialScreenStore initialScreenStore = this.store;
        initialScreenStore.chooseLevelFeature.accept(Unit.INSTANCE);
    }
}
