/*
 * Turns the stored token pair into a stream of explore effects. Without a refresh token it emits
 * only Initial. Otherwise it requests featured categories, genres and moods with both tokens and
 * the user's country code. The three lists go through MergeListsFunction and FeaturedListMapper,
 * and Loading is emitted before the Success.
 */
package s.a.h.t1.u1.explore;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.Single;

import z.v.c.Intrinsics;

public final class TokenRefreshMapper implements Function {
    public final TidalExploreStoreImpl.ExploreActionHandler tidalExploreStoreImpl;

    public TokenRefreshMapper(TidalExploreStoreImpl.ExploreActionHandler tidalExploreStoreImpl) {
        this.tidalExploreStoreImpl = tidalExploreStoreImpl;
    }

    @Override
    public final Object apply(Object o) {
        kotlin.Pair tokens = (kotlin.Pair) o;
        Intrinsics.g(tokens, "$dstr$accessToken$refreshToken");
        String accessToken = (String) tokens.getFirst();
        String refreshToken = (String) tokens.getSecond();
        // Only the refresh token is checked, so a null access token still goes on to the three
        // requests.
        if (refreshToken == null) {
            return new ObservableJust<>(TidalExploreEffect.Initial.INSTANCE);
        }
        String extra = this.tidalExploreStoreImpl.tidalLocalRepository.getUserCountryCode();
        Single featuredItems = this.tidalExploreStoreImpl.tidalRemoteRepository.getFeaturedCategories(accessToken, refreshToken, extra);
        // Each failed request falls back to an empty list
        java.util.List emptyList = z.p.q.a;
        // Each source falls back to an empty list, so zip always receives three values. One failed
        // request never fails the others, and Success may hold only part of the content, or
        // nothing at all.
        return Single.zip(featuredItems.onErrorReturnItem(emptyList), this.tidalExploreStoreImpl.tidalRemoteRepository.getGenres(accessToken, refreshToken, extra).onErrorReturnItem(emptyList), this.tidalExploreStoreImpl.tidalRemoteRepository.getMoods(accessToken, refreshToken, extra).onErrorReturnItem(emptyList), MergeListsFunction.INSTANCE).map(FeaturedListMapper.INSTANCE).toObservable().startWith(TidalExploreEffect.Loading.INSTANCE);
    }
}
