package app.practice.nextid;

import x.a.d0.m;
import z.v.c.k;

/**
 * Wraps the emitted integer as a NextPracticeIdSuccess news item.
 */
public final class IntToEffectMapper implements m {
    public static final IntToEffectMapper INSTANCE = new IntToEffectMapper();

    @Override
    public final Object apply(Object obj) {
        Integer it = (Integer) obj;
        k.g(it, "it");
        return new NextPracticeIdNews.NextPracticeIdSuccess(it);
    }
}
