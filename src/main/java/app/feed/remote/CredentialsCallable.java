/*
 * Reads the stored access token and then the refresh token from the owner's local repository at
 * each call. It returns them as a pair with the access token first and the refresh token second,
 * which is the input the page loaders in this package take.
 */
package app.feed.remote;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class CredentialsCallable implements Callable<Pair<String, String>> {
    public final PlaylistsFeatureImpl.PlaylistsActor owner;

    public CredentialsCallable(PlaylistsFeatureImpl.PlaylistsActor playlistsActor) {
        this.owner = playlistsActor;
    }

    @Override
    public final Pair<String, String> call() {
        String access_token = this.owner.tidalLocalRepository.getAccess_token();
        String refresh_token = this.owner.tidalLocalRepository.getRefresh_token();
        return new Pair<>(access_token, refresh_token);
    }
}
