/*
 * Loads the user's favorite track ids using a stored token pair. When the refresh token is
 * present, it requests the ids for the local user id and wraps the list in a Success effect.
 * Otherwise it emits a single Error effect without making a request.
 */
package s.a.h.t1.u1.favorites;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.Pair;
import z.v.c.k;

public final class FavoriteTracksLoadFunction implements Function {
    public final TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler owner;

    public FavoriteTracksLoadFunction(TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler favoriteTracksActionHandler) {
        this.owner = favoriteTracksActionHandler;
    }

    @Override
    public final Object apply(Object credentials) {
        TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler favoriteTracksActionHandler = this.owner;
        Pair tokens = (Pair) credentials;
        k.g(favoriteTracksActionHandler, "this$0");
        k.g(tokens, "$dstr$accessToken$refreshToken");
        String accessToken = (String) tokens.getFirst();
        String refreshToken = (String) tokens.getSecond();
        // Only the refresh token is checked, so the pair ("a", null) produces just
        // FavoriteTracksEffect.Error.
        if (refreshToken != null) {
            int userId = favoriteTracksActionHandler.tidalLocalRepository.getUserId();
            // The Single's list is mapped by TrackIdsToEffectFunction before toObservable, so the
            // stream carries one Success effect and then completes.
            return favoriteTracksActionHandler.tidalRemoteRepository.getFavoritesIds(accessToken, refreshToken, userId).map(TrackIdsToEffectFunction.INSTANCE).toObservable();
        }
        Observable errorObservable = new ObservableJust<>(FavoriteTracksEffect.Error.INSTANCE);
        return errorObservable;
    }
}
