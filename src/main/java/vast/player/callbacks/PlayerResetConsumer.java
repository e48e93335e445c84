/*
 * Resets a player holder. Its listeners are cleared first, so reset runs with no listener
 * registered.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;

public final class PlayerResetConsumer implements Consumer<PlayerPresenterHolder> {
    public static final PlayerResetConsumer INSTANCE = new PlayerResetConsumer();

    @Override
    public void accept(PlayerPresenterHolder presenterHolder) {
        presenterHolder.listeners.clear();
        presenterHolder.reset();
    }
}
