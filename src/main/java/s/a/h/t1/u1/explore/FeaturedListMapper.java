/*
 * Wraps a list, unchanged, in TidalExploreEffect.Success. TokenRefreshMapper applies it to the
 * combined featured, genres and moods result.
 */
package s.a.h.t1.u1.explore;

import java.util.List;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class FeaturedListMapper implements Function {
    public static final FeaturedListMapper INSTANCE = new FeaturedListMapper();

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        Intrinsics.g(it, "it");
        return new TidalExploreEffect.Success(it);
    }
}
