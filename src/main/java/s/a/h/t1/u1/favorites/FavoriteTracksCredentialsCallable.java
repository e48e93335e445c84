/*
 * Reads the access and refresh tokens from the owning handler's local repository each time call()
 * runs. It returns them as a Pair with the access token first, the order in which
 * FavoriteTracksLoadFunction unpacks them into its request.
 */
package s.a.h.t1.u1.favorites;

import java.util.concurrent.Callable;

import kotlin.Pair;
import z.v.c.k;

public final class FavoriteTracksCredentialsCallable implements Callable {
    public final TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler owner;

    public FavoriteTracksCredentialsCallable(TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler favoriteTracksActionHandler) {
        this.owner = favoriteTracksActionHandler;
    }

    @Override
    public final Object call() {
        TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler favoriteTracksActionHandler = this.owner;
        k.g(favoriteTracksActionHandler, "this$0");
        return new Pair<>(favoriteTracksActionHandler.tidalLocalRepository.getAccessToken(), favoriteTracksActionHandler.tidalLocalRepository.getRefreshToken());
    }
}
