/*
 * Reads the stored access and refresh tokens from the local repository each time it is called and
 * returns them as a Pair, access token first. TokenRefreshMapper unpacks the pair in that order.
 */
package s.a.h.t1.u1.explore;

import java.util.concurrent.Callable;

public final class TokenPairCallable implements Callable {
    public final TidalExploreStoreImpl.ExploreActionHandler tidalExploreStoreImpl;

    public TokenPairCallable(TidalExploreStoreImpl.ExploreActionHandler tidalExploreStoreImpl) {
        this.tidalExploreStoreImpl = tidalExploreStoreImpl;
    }

    @Override
    public final Object call() {
        String accessToken = this.tidalExploreStoreImpl.tidalLocalRepository.getAccessToken();
        String refreshToken = this.tidalExploreStoreImpl.tidalLocalRepository.getRefreshToken();
        return new kotlin.Pair<>(accessToken, refreshToken);
    }
}
