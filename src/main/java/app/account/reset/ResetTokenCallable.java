/*
 * Reads the access token and then the refresh token from the owner's local repository on every
 * call, and returns them as a Pair with the access token first and the refresh token second.
 */
package app.account.reset;

import java.util.concurrent.Callable;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class ResetTokenCallable implements Callable<Pair<String, String>> {
    public final TidalAccessTokenFeature.TidalAccessTokenActor owner;

    @Override // java.util.concurrent.Callable
    public Pair<String, String> call() {
        TidalAccessTokenFeature.TidalAccessTokenActor tidalAccessTokenActor = this.owner;
        Intrinsics.g(tidalAccessTokenActor, "");
        String accessToken = tidalAccessTokenActor.tidalLocalRepository.getAccessToken();
        String refreshToken = tidalAccessTokenActor.tidalLocalRepository.getRefreshToken();
        // Neither value is checked here; a consumer such as ResetTokenMapper decides what a null
        // refresh token means.
        return new Pair<>(accessToken, refreshToken);
    }

    public ResetTokenCallable(TidalAccessTokenFeature.TidalAccessTokenActor tidalAccessTokenActor) {
        this.owner = tidalAccessTokenActor;
    }
}
