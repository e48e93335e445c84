/*
 * Turns a set-position outcome into an Observable for flattening: a completed position set emits a
 * single Unit, while a pre-position outcome emits nothing and completes at once.
 */
package player.effects;

import player.feature.actions.SetPlayPositionOutcome;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class NewsToObservable implements Function<SetPlayPositionOutcome, Observable> {
    public static final NewsToObservable INSTANCE = new NewsToObservable();

    public NewsToObservable() {
    }

    @Override // io.reactivex.functions.Function
    public final Observable apply(SetPlayPositionOutcome setPlayPositionOutcome) {
        Intrinsics.g(setPlayPositionOutcome, "news");
        if (setPlayPositionOutcome instanceof SetPlayPositionOutcome.PositionSetOutcome) {
            // One Unit per completed position set, so downstream reacts exactly once for each set
            // that finished.
            return new ObservableJust<>(Unit.INSTANCE);
        }
        if (setPlayPositionOutcome instanceof SetPlayPositionOutcome.PrePositionSetOutcome) {
            return ObservableEmpty.INSTANCE;
        }
        // Outcomes of any other subtype reach this throw.
        throw new NoWhenBranchMatchedException();
    }
}
