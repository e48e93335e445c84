/*
 * Adds one track to the user's remote favorites once the stored tokens arrive. When a refresh
 * token is present, it reads the user id and country code from the local repository and sends the
 * add request. Once that request completes, it emits SuccessAdded with the action's track id.
 * Without a refresh token, it emits a single Error effect and sends no request. The captured
 * action must be FavoritesAction.AddToFavorites.
 */
package s.a.h.t1.u1.favorites;

import app.tidal.local.TidalApi;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.Pair;
import z.v.c.k;

public final class AddFavoriteTrackFunction implements Function {
    public final TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler owner;
    public final FavoritesAction action;

    public AddFavoriteTrackFunction(TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler favoriteTracksActionHandler, FavoritesAction favoritesAction) {
        this.owner = favoriteTracksActionHandler;
        this.action = favoritesAction;
    }

    @Override
    public final Object apply(Object credentials) {
        TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler favoriteTracksActionHandler = this.owner;
        FavoritesAction favoritesAction = this.action;
        Pair tokens = (Pair) credentials;
        k.g(favoriteTracksActionHandler, "this$0");
        k.g(favoritesAction, "$action");
        k.g(tokens, "$dstr$accessToken$refreshToken");
        String accessToken = (String) tokens.getFirst();
        String refreshToken = (String) tokens.getSecond();
        // Only the refresh token decides the branch, so a null access token is passed to the
        // request as it is. For example, the tokens ("a", null) emit just
        // FavoriteTracksEffect.Error.
        if (refreshToken != null) {
            // The user id and country code are read when apply runs, not when this function is
            // built, so they reflect the local repository at the moment the tokens arrive.
            int userId = favoriteTracksActionHandler.tidalLocalRepository.getUserId();
            String userCountryCode = favoriteTracksActionHandler.tidalLocalRepository.getUserCountryCode();
            TidalApi tidalRemoteRepository = favoriteTracksActionHandler.tidalRemoteRepository;
            // The cast assumes the captured action is AddToFavorites. Any other action fails here
            // with a ClassCastException.
            FavoritesAction.AddToFavorites addAction = (FavoritesAction.AddToFavorites) favoritesAction;
            Completable addCompletable = tidalRemoteRepository.addTrackToFavorites(accessToken, refreshToken, userId, userCountryCode, addAction.trackId);
            // This effect is created before the request runs but is only emitted after
            // addCompletable completes. If the request errors, andThen skips it and the error goes
            // downstream.
            FavoriteTracksEffect.SuccessAdded trackAdded = new FavoriteTracksEffect.SuccessAdded(addAction.trackId);
            Observable observable = addCompletable.andThen(new ObservableJust<>(trackAdded));
            k.f(observable, "{\n                                val userId = tidalLocalRepository.getUserId()\n                                val countryCode = tidalLocalRepository.getUserCountryCode()\n                                tidalRemoteRepository.addTrackToFavorites(\n                                    accessToken = accessToken,\n                                    refreshToken = refreshToken,\n                                    userId = userId,\n                                    countryCode = countryCode,\n                                    trackId = action.trackId\n                                )\n                                    .andThen(\n                                        Observable.just(\n                                            TidalFavoriteTracksIdsEffect.SuccessAdded(action.trackId)\n                                        )\n                                    )\n                            }");
            return observable;
        }
        // This Observable emits one item and completes, so the caller receives an effect rather
        // than an onError signal.
        Observable errorObservable = new ObservableJust<>(FavoriteTracksEffect.Error.INSTANCE);
        k.f(errorObservable, "{\n                                Observable.just(TidalFavoriteTracksIdsEffect.Error)\n                            }");
        return errorObservable;
    }
}
