/*
 * Narrows a CrossfadeWish to SetCrossfadeWish by a cast without changing it. Any other wish throws
 * ClassCastException, so the input must already be limited to SetCrossfadeWish, as
 * InnerEventFilter does.
 */
package practice.fragment.crossfade;

import app.crossfade.CrossfadeWish;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class InnerEventMapper implements Function<CrossfadeWish, CrossfadeWish.SetCrossfadeWish> {
    public static final InnerEventMapper INSTANCE = new InnerEventMapper();

    @Override // io.reactivex.functions.Function
    public final CrossfadeWish.SetCrossfadeWish apply(CrossfadeWish obj) {
        CrossfadeWish crossfadeWish = (CrossfadeWish) obj;
        Intrinsics.checkNotNullParameter(crossfadeWish, "it");
        return (CrossfadeWish.SetCrossfadeWish) crossfadeWish;
    }
}
