/*
 * Flat-map function that turns a position percent into a SetPositionPercent action, but only while
 * the PositionFeature's state is exactly 0; otherwise it emits nothing. For example, with state 0
 * and input 0.25 it emits one action carrying 0.25, while with state 0.1 the input is dropped.
 */
package player.feature.actions;

import app.deck.position.PositionFeature;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;
import z.v.c.Intrinsics;

public final class SeekPositionMapper implements Function<Float, io.reactivex.ObservableSource<SetPlayPositionAction>> {

    @Override
    public final io.reactivex.ObservableSource<SetPlayPositionAction> apply(Float obj) {
        Float it = (Float) obj;
        Intrinsics.g(it, "it");
        // Only seek while the play position is still at the start
        if (((Number) playPositionFeature.getState()).floatValue() != 0.0f) {
            return io.reactivex.Observable.empty();
        }
        it = it.floatValue();
        return new ObservableJust<>(new SetPlayPositionAction.SetPositionPercent(Float.valueOf(it)));
    }

    public SeekPositionMapper(PositionFeature playPositionFeature) {
        this.playPositionFeature = playPositionFeature;
    }

    public final PositionFeature playPositionFeature;
}
