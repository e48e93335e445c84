/*
 * Maps an authorization response to a Pair holding its access token first and its refresh token
 * second. Callers that read the pair's first and second values depend on that order.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.session.TidalAuthorizeResponse;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeResponseMapper implements Function {
    public static final AuthorizeResponseMapper INSTANCE = new AuthorizeResponseMapper();

    public AuthorizeResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        // A null input passes this cast and is then rejected by the check on the next line; any
        // other type fails the cast itself.
        TidalAuthorizeResponse response = (TidalAuthorizeResponse) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        String accessToken = response.getAccessToken();
        String refreshToken = response.getRefreshToken();
        return new Pair<>(accessToken, refreshToken);
    }
}
