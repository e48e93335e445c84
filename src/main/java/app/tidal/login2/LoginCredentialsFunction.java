/*
 * Turns a stored token pair into a user-session request on the owning LoginActor's remote
 * repository. The pair's first element goes in as the access token and the second as the refresh
 * token.
 */
package app.tidal.login2;

import io.reactivex.functions.Function;
import kotlin.Pair;
import z.v.c.k;

public final class LoginCredentialsFunction implements Function {
    public final LoginFeatureImpl.LoginActor owner;

    public LoginCredentialsFunction(LoginFeatureImpl.LoginActor loginActor) {
        this.owner = loginActor;
    }

    @Override
    public final Object apply(Object credentials) {
        LoginFeatureImpl.LoginActor loginActor = this.owner;
        // Upstream must emit a Pair of Strings. Any other type fails this cast with a
        // ClassCastException.
        Pair tokens = (Pair) credentials;
        k.g(loginActor, "this$0");
        k.g(tokens, "$dstr$accessToken$refreshToken");
        return loginActor.tidalRemoteRepository.getUserSession((String) tokens.getFirst(), (String) tokens.getSecond());
    }
}
