/*
 * Loads a search page using both the text and the offset in the captured state. With no refresh
 * token it emits Error(false). Otherwise it requests 50 tracks from the state's offset. The page
 * is mapped with PagedResultMapper into a Success flagged false, unlike the loaders in this
 * package that start at 0 and pass true.
 */
package app.tidal.search;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.Pair;

public final class StatePagedLoader implements Function<Pair<String, String>, Observable<? extends TidalSearchEffect>> {
    public final TidalSearchStoreImpl.SearchActor owner;
    public final TidalSearchState state;

    public StatePagedLoader(TidalSearchStoreImpl.SearchActor searchActor, TidalSearchState tidalSearchState) {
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
            result = new ObservableJust<>(new TidalSearchEffect.Error(false));
        } else {
            String countryCode = this.owner.tidalLocalRepository.getCountry_code();
            // For example, with offset 50 in the state, this call passes limit 50 and offset 50
            // along with the state's search text.
            result = ((io.reactivex.Single) this.owner.tidalRemoteRepository.searchTracks(accessToken, refreshToken, this.state.getSearchText(), countryCode, 50, this.state.getOffset())).map(PagedResultMapper.INSTANCE).toObservable();
        }
        return result;
    }
}
