/*
 * Each call reads the current access token and then the refresh token from the search owner's
 * local repository. It packs them into a pair, access first and refresh second.
 */
package app.tidal.search;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class PagedTokenCallable implements Callable<Pair<String, String>> {
    public final TidalSearchStoreImpl.SearchActor owner;

    public PagedTokenCallable(TidalSearchStoreImpl.SearchActor searchActor) {
        this.owner = searchActor;
    }

    @Override
    public final Pair<String, String> call() {
        String access_token = this.owner.tidalLocalRepository.getAccess_token();
        String refresh_token = this.owner.tidalLocalRepository.getRefresh_token();
        return new Pair<>(access_token, refresh_token);
    }
}
