/*
 * Maps each best-score Integer emitted by a stream into a GetPracticeBestScoreEffect.Success
 * carrying that value. The typed Function signature makes the cast redundant.
 */
package app.practice.bestscore;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class IntToStateMapper implements Function<Integer, GetPracticeBestScoreEffect> {
    public static final IntToStateMapper INSTANCE = new IntToStateMapper();

    @Override
    public final GetPracticeBestScoreEffect apply(Integer obj) {
        Integer it = (Integer) obj;
        k.g(it, "it");
        return new GetPracticeBestScoreEffect.Success(it);
    }
}
