/*
 * Receives the featured, genres and moods lists from the zip in TokenRefreshMapper and combines
 * them through two nested z.p.h.Y calls. FeaturedListMapper then wraps the result.
 */
package s.a.h.t1.u1.explore;

import java.util.List;

import z.v.c.Intrinsics;

public final class MergeListsFunction implements io.reactivex.functions.Function3 {
    public static final MergeListsFunction INSTANCE = new MergeListsFunction();

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        List featuredResponse = (List) o;
        List genresResponse = (List) o1;
        List moodsResponse = (List) o2;
        Intrinsics.g(featuredResponse, "featuredResponse");
        Intrinsics.g(genresResponse, "genresResponse");
        Intrinsics.g(moodsResponse, "moodsResponse");
        // Featured is paired with genres first, and that result with moods, which keeps featured,
        // genres, moods order.
        return z.p.h.Y(z.p.h.Y(featuredResponse, genresResponse), moodsResponse);
    }
}
