/*
 * Flat-map function that lets only completed position changes through. A PositionSetOutcome
 * becomes a single Unit, a PrePositionSetOutcome emits nothing, and any other outcome throws.
 */
package app.player.syncstreams;

import kotlin.NoWhenBranchMatchedException;

import player.feature.actions.SetPlayPositionOutcome;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.Unit;
import z.v.c.Intrinsics;

public final class OpenStateFilter implements Function<SetPlayPositionOutcome, io.reactivex.ObservableSource<Unit>> {

    @Override
    public final io.reactivex.ObservableSource<Unit> apply(SetPlayPositionOutcome obj) {
        SetPlayPositionOutcome it = (SetPlayPositionOutcome) obj;
        Intrinsics.g(it, "it");
        if (it instanceof SetPlayPositionOutcome.PositionSetOutcome) {
            return new ObservableJust<>(Unit.INSTANCE);
        } else if (it instanceof SetPlayPositionOutcome.PrePositionSetOutcome) {
            // An empty source completes at once, so this outcome adds nothing to the flat-mapped
            // stream and does not end it.
            return io.reactivex.Observable.empty();
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final OpenStateFilter INSTANCE = new OpenStateFilter();

}
