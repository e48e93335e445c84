/*
 * Pairs a Unit trigger with a LastInTopicState and keeps only isLastPractice. The Unit carries no
 * data, so each trigger just re-emits the flag from the paired state.
 */
package academy.practice.success;

import app.practice.lastintopic.LastInTopicState;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class PracticeStateSelector implements BiFunction {
    public static final PracticeStateSelector INSTANCE = new PracticeStateSelector();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        LastInTopicState lastInTopicState = (LastInTopicState) obj2;
        Intrinsics.checkNotNullParameter(unit, "$noName_0");
        Intrinsics.checkNotNullParameter(lastInTopicState, "lastPracticeState");
        return lastInTopicState.isLastPractice;
    }
}
