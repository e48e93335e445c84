/*
 * Maps a session URL to the request pair Helpers.requestPair builds. Its inputs are an
 * Authorization header whose value is k.l of "Bearer " and the access token captured at
 * construction, the repository factory's session info and the URL.
 */
package app.tidal.remote;

import app.network.SessionInfo;
import app.util2.Helpers;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class SessionHeaderMapper implements Function {
    public final String $accessToken$inlined;
    public final TidalRemoteRepository this$0;

    public SessionHeaderMapper(TidalRemoteRepository tidalRemoteRepository, String accessToken) {
        this.this$0 = tidalRemoteRepository;
        this.$accessToken$inlined = accessToken;
    }

    @Override
    public final Object apply(Object o) {
        String sessionUrl = (String) o;
        k.g(sessionUrl, "sessionUrl");
        // The session info is taken from the factory at each apply, so the object is not held here
        // between calls.
        SessionInfo sessionInfo = this.this$0.djApiFactory.getSessionInfo();
        return Helpers.requestPair("Authorization", k.l("Bearer ", this.$accessToken$inlined), sessionInfo, sessionUrl);
    }
}
