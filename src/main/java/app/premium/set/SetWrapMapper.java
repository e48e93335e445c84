/*
 * Wraps the set of items in a Loaded effect; an empty set passes through as a Loaded effect with
 * no items. One shared instance serves every call.
 */
package app.premium.set;

import java.util.Set;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class SetWrapMapper implements Function {
    public static final SetWrapMapper INSTANCE = new SetWrapMapper();

    @Override
    public final Object apply(Object obj) {
        Set items = (Set)obj;
        k.g(items, "it");
        return new GetSessionUnlockedTracksEffect.Loaded(items);
    }
}
