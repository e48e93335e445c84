/*
 * Replaces any error from removing a favorite with the single FavoriteTracksEffect.Error item,
 * dropping the throwable. One shared INSTANCE is used, and it holds no state.
 */
package s.a.h.t1.u1.favorites;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class RemoveFavoriteErrorRecovery implements Function {
    public static final RemoveFavoriteErrorRecovery INSTANCE = new RemoveFavoriteErrorRecovery();

    @Override
    public final Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        k.g(throwable, "it");
        return FavoriteTracksEffect.Error.INSTANCE;
    }
}
