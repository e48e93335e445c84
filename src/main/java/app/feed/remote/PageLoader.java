/*
 * Turns a stored token pair into a stream of playlist effects. With no refresh token it emits only
 * Error. Otherwise it reads the user id and country code and requests 50 playlists and favorites.
 * The list is mapped through ListResultMapper, and Loading is emitted before that result. When the
 * flag is set the offset is 0; otherwise it is the offset held in the captured state.
 */
package app.feed.remote;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.Pair;

public final class PageLoader implements Function<Pair<String, String>, Observable<? extends TidalPlaylistsEffect>> {
    public final PlaylistsFeatureImpl.PlaylistsActor owner;
    /**
     * Set for a refresh. It selects offset 0 and is copied into the Success effect.
     */
    public final boolean enabled;
    public final TidalPlaylistsState state;

    public PageLoader(PlaylistsFeatureImpl.PlaylistsActor playlistsActor, boolean enabled, TidalPlaylistsState tidalPlaylistsState) {
        this.owner = playlistsActor;
        this.enabled = enabled;
        this.state = tidalPlaylistsState;
    }

    @Override
    public final Observable<? extends TidalPlaylistsEffect> apply(Pair<String, String> tokens) {
        Observable<? extends TidalPlaylistsEffect> result;
        String accessToken = tokens.getFirst();
        String refreshToken = tokens.getSecond();
        if (refreshToken == null) {
            // without a refresh token no request is made
            result = new ObservableJust<>(TidalPlaylistsEffect.Error.INSTANCE);
        } else {
            // The user id and country code are read from local storage when apply runs, not when
            // the loader is built.
            int userId = this.owner.tidalLocalRepository.getUserId();
            String countryCode = this.owner.tidalLocalRepository.getCountry_code();
            // a refresh starts again at offset 0
            result = this.owner.getTidalRemoteRepository().getUserPlaylistsAndFavorites(accessToken, refreshToken, userId, countryCode, 50, this.enabled ? 0 : this.state.getOffset()).map(new ListResultMapper(this.enabled)).toObservable().startWith(TidalPlaylistsEffect.Loading.INSTANCE);
        }
        // Request errors are not mapped here, so they reach whoever subscribes to the returned
        // observable.
        return result;
    }
}
