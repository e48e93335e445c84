/*
 * Consumer that ignores its value and sends Unit to the store's welcomeAcademyPopupFeature, so it
 * triggers that feature from inside a stream.
 */
package app.beltera;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class ScreensNotifyConsumer implements Consumer {
    public final InitialScreenStore store;

    public ScreensNotifyConsumer(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        InitialScreenStore initialScreenStore = this.store;
        initialScreenStore.welcomeAcademyPopupFeature.accept(Unit.INSTANCE);
    }
}
