/*
 * Turns a stored token pair into a success effect that carries the access token when a refresh
 * token exists, and an empty string when it does not.
 */
package app.account.reset;

import io.reactivex.functions.Function;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class ResetTokenMapper implements Function<Pair<String, String>, TidalAccessTokenEffect> {
    public static final ResetTokenMapper INSTANCE = new ResetTokenMapper();

    @Override // io.reactivex.functions.Function
    public TidalAccessTokenEffect apply(Pair<String, String> tokens) {
        Intrinsics.g(tokens, "$dstr$accessToken$refreshToken");
        String accessToken = (String) tokens.getFirst();
        // Only the refresh token picks the branch, so a null access token with a present refresh
        // token still gives Success(null).
        return (String) tokens.getSecond() == null ? new TidalAccessTokenEffect.Success("") : new TidalAccessTokenEffect.Success(accessToken);
    }
}
