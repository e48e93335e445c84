package s.a.h.t1.u1.explore;

import x.a.d0.m;
import x.a.e0.e.e.j0;
import x.a.w_2;

import z.v.c.Intrinsics;

public final class TokenRefreshMapper implements m {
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
        // Without a refresh token, no request is made and the screen stays Initial.
        if (refreshToken == null) {
            return new j0<>(TidalExploreEffect.Initial.INSTANCE);
        }
        // The same extra value and the same tokens, including a possibly null access token, are
        // passed to all three requests.
        String extra = this.tidalExploreStoreImpl.tidalLocalRepository.getExtra();
        w_2 featuredItems = this.tidalExploreStoreImpl.tidalRemoteRepository.getFeatured(accessToken, refreshToken, extra);
        // Each failed request falls back to an empty list
        java.util.List emptyList = z.p.q.a;
        return w_2.u(featuredItems.n(emptyList), this.tidalExploreStoreImpl.tidalRemoteRepository.getGenres(accessToken, refreshToken, extra).n(emptyList), this.tidalExploreStoreImpl.tidalRemoteRepository.getMoods(accessToken, refreshToken, extra).n(emptyList), MergeListsFunction.INSTANCE).j(FeaturedListMapper.INSTANCE).s().L(TidalExploreEffect.Loading.INSTANCE);
    }
}
