/*
 * Adds the captured AdvtListener to the listener set of the emitted AdvtManager; each call adds it
 * once, to whichever manager it receives.
 */
package app.ads.advt.manager;

import app.ads.AdvtListener;
import app.ads.AdvtManager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerRegistrar implements Consumer<AdvtManager> {
    public final AdvtListener listener;

    public ListenerRegistrar(AdvtListener advtListener) {
        this.listener = advtListener;
    }

    @Override
    public void accept(AdvtManager advtManager) {
        AdvtListener advtListener = this.listener;
        Intrinsics.checkNotNullParameter(advtListener, "$listener");
        advtManager.listeners.addListener(advtListener);
    }
}
