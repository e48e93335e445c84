/*
 * Calls resetAll on each AdvtManager it receives, through one shared stateless instance.
 */
package app.ads.advt.manager;

import app.ads.AdvtManager;

import io.reactivex.functions.Consumer;


public final class ManagerInitConsumer implements Consumer<AdvtManager> {
    public static final ManagerInitConsumer INSTANCE = new ManagerInitConsumer();

    @Override
    public void accept(AdvtManager advtManager) {
        advtManager.resetAll();
    }
}
