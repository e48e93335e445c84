package app.beltera;

import io.reactivex.functions.Consumer;
import java.util.List;

/**
 * Pushes each screen list into cachedBelteRa, the same relay ReloadScreensMapper returns
 * when no reload is needed.
 */
public final class ScreenListRelayConsumer implements Consumer {
    public final InitialScreenStore store;

    public ScreenListRelayConsumer(InitialScreenStore store) {
        this.store = store;
    }

    @Override
    public final void accept(Object obj) {
        InitialScreenStore initialScreenStore = this.store;
        List list = (List) obj;
        initialScreenStore.cachedBelteRa.accept(list);
    }
}
