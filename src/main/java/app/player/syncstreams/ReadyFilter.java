/*
 * Flat-map function that turns each RefreshPositionEvent into a single Unit signal. Any other
 * TorvaToEvent type throws, which ends the stream with an error.
 */
package app.player.syncstreams;

import kotlin.NoWhenBranchMatchedException;

import app.torvato.TorvaToEvent;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ReadyFilter implements Function<TorvaToEvent, io.reactivex.ObservableSource<Unit>> {

    @Override
    public final io.reactivex.ObservableSource<Unit> apply(TorvaToEvent obj) {
        TorvaToEvent it = (TorvaToEvent) obj;
        Intrinsics.g(it, "it");
        if (!(it instanceof TorvaToEvent.RefreshPositionEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ObservableJust<>(Unit.INSTANCE);
    }

    public static final ReadyFilter INSTANCE = new ReadyFilter();

}
