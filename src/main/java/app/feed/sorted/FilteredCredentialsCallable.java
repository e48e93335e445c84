/*
 * Reads the access token and then the refresh token from the tracks owner's local repository on
 * each call. It returns them as a pair, access first and refresh second, which is the shape
 * FilteredPageLoader expects.
 */
package app.feed.sorted;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class FilteredCredentialsCallable implements Callable<Pair<String, String>> {
    public final TidalTracksFeatureImpl.TidalTracksActor owner;

    public FilteredCredentialsCallable(TidalTracksFeatureImpl.TidalTracksActor tidalTracksActor) {
        this.owner = tidalTracksActor;
    }

    @Override
    public final Pair<String, String> call() {
        String access_token = this.owner.tidalLocalRepository.getAccess_token();
        String refresh_token = this.owner.tidalLocalRepository.getRefresh_token();
        return new Pair<>(access_token, refresh_token);
    }
}
