package app.player.syncstreams;

import kotlin.NoWhenBranchMatchedException;

import app.torvato.TorvaToEvent;
import x.a.d0.Function;
import x.a.e0.e.e.ObservableJust;
import kotlin.Unit;
import z.v.c.Intrinsics;

/**
 * Accepts only RefreshPositionEvent and emits one Unit for it. Any other beat jump event throws.
 */
public final class ReadyFilter implements Function {

    @Override
    public final Object apply(Object obj) {
        TorvaToEvent it = (TorvaToEvent) obj;
        Intrinsics.g(it, "it");
        if (!(it instanceof TorvaToEvent.RefreshPositionEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        return new ObservableJust<>(Unit.INSTANCE);
    }

    public static final ReadyFilter INSTANCE = new ReadyFilter();

}
