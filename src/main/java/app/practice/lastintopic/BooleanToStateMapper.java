package app.practice.lastintopic;

import x.a.d0.m;
import z.v.c.k;

/**
 * Wraps the emitted flag as a LastInTopicEffect.Success effect.
 */
public final class BooleanToStateMapper implements m {
    public static final BooleanToStateMapper INSTANCE = new BooleanToStateMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean it = (Boolean) obj;
        k.g(it, "it");
        return new LastInTopicEffect.Success(it);
    }
}
