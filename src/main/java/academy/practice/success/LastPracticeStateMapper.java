/*
 * Maps each LastInTopicState to its isLastPractice flag, so downstream code sees only a Boolean;
 * the single stateless instance is shared.
 */
package academy.practice.success;

import app.practice.lastintopic.LastInTopicState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class LastPracticeStateMapper implements Function {
    public static final LastPracticeStateMapper INSTANCE = new LastPracticeStateMapper();

    @Override
    public final Object apply(Object obj) {
        LastInTopicState lastInTopicState = (LastInTopicState) obj;
        Intrinsics.checkNotNullParameter(lastInTopicState, "it");
        return lastInTopicState.isLastPractice;
    }
}
