package app.deck.position;

import kotlin.NoWhenBranchMatchedException;

import x.a.q;

import x.a.d0.Function;

import x.a.e0.e.e.ObservableJust;
import x.a.e0.e.e.r_2;

import player.feature.actions.SetPlayPositionOutcome;

import kotlin.Unit;
import z.v.c.Intrinsics;

/**
 * Maps each outcome to a stream, branching on its subtype.
 */
public final class NewsToCompletableMapper implements Function {
    public static final NewsToCompletableMapper INSTANCE = new NewsToCompletableMapper();

    @Override // x.a.d0.Function
    public final Object apply(Object obj) {
        q observable;
        SetPlayPositionOutcome setPlayPositionOutcome2 = (SetPlayPositionOutcome) obj;
        Intrinsics.g(setPlayPositionOutcome2, "news");
        // PositionSetOutcome emits Unit once through ObservableJust, and PrePositionSetOutcome
        // returns r_2.a. Any other subtype throws NoWhenBranchMatchedException.
        if (setPlayPositionOutcome2 instanceof SetPlayPositionOutcome.PositionSetOutcome) {
            return new ObservableJust<>(Unit.INSTANCE);
        } else if (setPlayPositionOutcome2 instanceof SetPlayPositionOutcome.PrePositionSetOutcome) {
            observable = r_2.a;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return observable;
    }
}
