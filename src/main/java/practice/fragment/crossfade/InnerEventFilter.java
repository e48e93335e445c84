/*
 * Predicate that admits only SetCrossfadeWish instances from a CrossfadeWish stream and drops
 * every other wish, so later steps can treat each item as a SetCrossfadeWish.
 */
package practice.fragment.crossfade;

import app.crossfade.CrossfadeWish;

import io.reactivex.functions.Predicate;

import z.v.c.Intrinsics;

public final class InnerEventFilter implements Predicate {
    public static final InnerEventFilter INSTANCE = new InnerEventFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        CrossfadeWish crossfadeWish = (CrossfadeWish) obj;
        Intrinsics.checkNotNullParameter(crossfadeWish, "it");
        return crossfadeWish instanceof CrossfadeWish.SetCrossfadeWish;
    }
}
