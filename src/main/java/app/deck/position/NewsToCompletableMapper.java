/*
 * Maps each SetPlayPositionOutcome to an Observable. A PositionSetOutcome gives a one-item
 * Observable of Unit, and a PrePositionSetOutcome gives an empty one. A consumer that merges these
 * Observables therefore sees exactly one Unit for each completed position set.
 */
package app.deck.position;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import player.feature.actions.SetPlayPositionOutcome;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class NewsToCompletableMapper implements Function {
    public static final NewsToCompletableMapper INSTANCE = new NewsToCompletableMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Observable observable;
        SetPlayPositionOutcome setPlayPositionOutcome2 = (SetPlayPositionOutcome) obj;
        Intrinsics.g(setPlayPositionOutcome2, "news");
        if (setPlayPositionOutcome2 instanceof SetPlayPositionOutcome.PositionSetOutcome) {
            return new ObservableJust<>(Unit.INSTANCE);
        } else if (setPlayPositionOutcome2 instanceof SetPlayPositionOutcome.PrePositionSetOutcome) {
            // An empty Observable completes without emitting anything, so pre-set outcomes add no
            // items downstream.
            observable = ObservableEmpty.INSTANCE;
        } else {
            // Any other outcome subtype makes the mapping fail with NoWhenBranchMatchedException
            // instead of being skipped quietly.
            throw new NoWhenBranchMatchedException();
        }
        return observable;
    }
}
