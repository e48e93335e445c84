/*
 * Starts a track search from a token pair, using the text carried by the captured action. With no
 * refresh token it emits Error(true) and makes no request. Otherwise it searches 50 tracks from
 * offset 0 in the stored country. The page goes through RefreshedResultMapper, so the Success
 * effect is flagged true, like the Error raised for a missing token.
 */
package app.tidal.search;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.Pair;

public final class ActionPageLoader implements Function<Pair<String, String>, Observable<? extends TidalSearchEffect>> {
    public final TidalSearchStoreImpl.SearchActor owner;
    /**
     * The action must be a TidalSearchAction.Search, because apply casts it and any other action
     * type would throw ClassCastException.
     */
    public final TidalSearchAction action;

    public ActionPageLoader(TidalSearchStoreImpl.SearchActor searchActor, TidalSearchAction tidalSearchAction) {
        this.owner = searchActor;
        this.action = tidalSearchAction;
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
            // The offset is fixed at 0, so this always fetches the first page for the action's
            // text.
            result = ((io.reactivex.Single) this.owner.tidalRemoteRepository.searchTracks(accessToken, refreshToken, ((TidalSearchAction.Search) this.action).getSearchText(), countryCode, 50, 0)).map(RefreshedResultMapper.INSTANCE).toObservable();
        }
        return result;
    }
}
