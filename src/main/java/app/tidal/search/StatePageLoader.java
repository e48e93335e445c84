/*
 * Repeats a search from the start, using the search text held in the captured state. With no
 * refresh token it emits Error(true). Otherwise it asks for 50 tracks at offset 0 in the stored
 * country. The page is mapped with AltRefreshedResultMapper into a Success flagged true.
 */
package app.tidal.search;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.Pair;

public final class StatePageLoader implements Function<Pair<String, String>, Observable<? extends TidalSearchEffect>> {
    public final TidalSearchStoreImpl.SearchActor owner;
    public final TidalSearchState state;

    public StatePageLoader(TidalSearchStoreImpl.SearchActor searchActor, TidalSearchState tidalSearchState) {
        this.owner = searchActor;
        this.state = tidalSearchState;
    }

    @Override
    public final Observable<? extends TidalSearchEffect> apply(Pair<String, String> tokens) {
        Observable<? extends TidalSearchEffect> result;
        String accessToken = tokens.getFirst();
        String refreshToken = tokens.getSecond();
        if (refreshToken == null) {
            // without a refresh token no request is made
            result = new ObservableJust<>(new TidalSearchEffect.Error(true));
        } else {
            String countryCode = this.owner.tidalLocalRepository.getCountry_code();
            // The offset is always 0 here, whatever the state holds. StatePagedLoader is the
            // variant that passes the state's offset.
            result = ((io.reactivex.Single) this.owner.tidalRemoteRepository.searchTracks(accessToken, refreshToken, this.state.getSearchText(), countryCode, 50, 0)).map(AltRefreshedResultMapper.INSTANCE).toObservable();
        }
        return result;
    }
}
