/*
 * Maps each Boolean from a stream into a LastInTopicEffect.Success carrying the same value, so
 * true and false both produce a success effect.
 */
package app.practice.lastintopic;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class BooleanToStateMapper implements Function<Boolean, LastInTopicEffect> {
    public static final BooleanToStateMapper INSTANCE = new BooleanToStateMapper();

    @Override
    public final LastInTopicEffect apply(Boolean obj) {
        Boolean it = (Boolean) obj;
        k.g(it, "it");
        return new LastInTopicEffect.Success(it);
    }
}
