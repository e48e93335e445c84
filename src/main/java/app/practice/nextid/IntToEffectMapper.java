/*
 * Wraps each Integer id emitted by a stream in a GetNextPracticeIdNews.Success, using one
 * stateless shared INSTANCE.
 */
package app.practice.nextid;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class IntToEffectMapper implements Function {
    public static final IntToEffectMapper INSTANCE = new IntToEffectMapper();

    @Override
    public final Object apply(Object obj) {
        Integer it = (Integer) obj;
        k.g(it, "it");
        return new GetNextPracticeIdNews.Success(it);
    }
}
