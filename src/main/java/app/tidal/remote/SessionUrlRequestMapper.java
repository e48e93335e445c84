/*
 * Turns a session URL into Helpers.requestPair's result, using an Authorization header from k.l of
 * "Bearer " and the captured token together with the factory's current session info. The
 * repository provides the factory and the token stays fixed for this instance.
 */
package app.tidal.remote;

import app.network.SessionInfo;
import app.util2.Helpers;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class SessionUrlRequestMapper implements Function {
    public final String $accessToken$inlined;
    public final TidalRemoteRepository this$0;

    public SessionUrlRequestMapper(TidalRemoteRepository tidalRemoteRepository, String accessToken) {
        this.this$0 = tidalRemoteRepository;
        this.$accessToken$inlined = accessToken;
    }

    @Override
    public final Object apply(Object o) {
        String sessionUrl = (String) o;
        k.g(sessionUrl, "sessionUrl");
        // The session info is looked up again on every apply instead of being stored when the
        // mapper is built.
        SessionInfo sessionInfo = this.this$0.djApiFactory.getSessionInfo();
        return Helpers.requestPair("Authorization", k.l("Bearer ", this.$accessToken$inlined), sessionInfo, sessionUrl);
    }
}
