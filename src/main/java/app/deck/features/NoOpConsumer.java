/*
 * Takes a Unit value and does nothing with it; it keeps no state, so the one shared INSTANCE can
 * be reused.
 */
package app.deck.features;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        Unit unit = (Unit) obj;
    }
}
