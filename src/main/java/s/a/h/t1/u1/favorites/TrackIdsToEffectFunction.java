/*
 * Wraps a list of favorite track ids in a FavoriteTracksEffect.Success, passing the list as
 * received. An empty list still yields Success.
 */
package s.a.h.t1.u1.favorites;

import java.util.List;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class TrackIdsToEffectFunction implements Function {
    public static final TrackIdsToEffectFunction INSTANCE = new TrackIdsToEffectFunction();

    @Override
    public final Object apply(Object trackIds) {
        List list = (List) trackIds;
        k.g(list, "it");
        return new FavoriteTracksEffect.Success(list);
    }
}
