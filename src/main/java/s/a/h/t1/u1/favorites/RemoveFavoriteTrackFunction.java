/*
 * Removes one track from the user's remote favorites once the stored tokens arrive. When a refresh
 * token is present, it reads the user id from the local repository and sends the remove request.
 * Once that request completes, it emits SuccessRemoved with the action's track id. Without a
 * refresh token, it emits a single Error effect and sends no request. Unlike the add path, no
 * country code is read or sent. The captured action must be FavoritesAction.RemoveFromFavorites.
 */
package s.a.h.t1.u1.favorites;

import app.tidal.local.TidalApi;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.Pair;
import z.v.c.k;

public final class RemoveFavoriteTrackFunction implements Function {
    public final TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler owner;
    public final FavoritesAction action;

    public RemoveFavoriteTrackFunction(TidalFavoriteTracksStoreImpl.FavoriteTracksActionHandler favoriteTracksActionHandler, FavoritesAction favoritesAction) {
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
            // The user id is read when apply runs, so it reflects the local repository at the
            // moment the tokens arrive.
            int userId = favoriteTracksActionHandler.tidalLocalRepository.getUserId();
            TidalApi tidalRemoteRepository = favoriteTracksActionHandler.tidalRemoteRepository;
            // The cast assumes the captured action is RemoveFromFavorites. Any other action fails
            // here with a ClassCastException.
            FavoritesAction.RemoveFromFavorites removeAction = (FavoritesAction.RemoveFromFavorites) favoritesAction;
            Completable removeCompletable = tidalRemoteRepository.removeTrackFromFavorites(accessToken, refreshToken, userId, removeAction.trackId);
            // This effect is created up front but is only emitted after removeCompletable
            // completes. If the request errors, andThen skips it and the error goes downstream.
            FavoriteTracksEffect.SuccessRemoved trackRemoved = new FavoriteTracksEffect.SuccessRemoved(removeAction.trackId);
            Observable observable = removeCompletable.andThen(new ObservableJust<>(trackRemoved));
            k.f(observable, "{\n                                val userId = tidalLocalRepository.getUserId()\n                                tidalRemoteRepository.removeTrackFromFavorites(\n                                    accessToken = accessToken,\n                                    refreshToken = refreshToken,\n                                    userId = userId,\n                                    trackId = action.trackId\n                                )\n                                    .andThen(\n                                        Observable.just(\n                                            TidalFavoriteTracksIdsEffect.SuccessRemoved(\n                                                action.trackId\n                                            )\n                                        )\n                                    )\n                            }");
            return observable;
        }
        // This Observable emits one item and completes, so the caller receives an effect rather
        // than an onError signal.
        Observable errorObservable = new ObservableJust<>(FavoriteTracksEffect.Error.INSTANCE);
        k.f(errorObservable, "{\n                                Observable.just(TidalFavoriteTracksIdsEffect.Error)\n                            }");
        return errorObservable;
    }
}
