package app.tidal.remote;

import app.network.SessionInfo;

import io.reactivex.functions.Function;

import z.v.c.k;

/**
 * Maps a URL to a request with one Authorization header from the captured access token.
 */
public final class UrlAuthorizedRequestMapper implements Function {
    public final String $accessToken$inlined;
    public final TidalRemoteRepository this$0;

    public UrlAuthorizedRequestMapper(TidalRemoteRepository tidalRemoteRepository, String accessToken) {
        this.this$0 = tidalRemoteRepository;
        this.$accessToken$inlined = accessToken;
    }

    @Override
    public final Object apply(Object o) {
        String url = (String) o;
        k.g(url, "url");
        SessionInfo sessionInfo = this.this$0.djApiFactory.getSessionInfo();
        String header = k.l("Bearer ", this.$accessToken$inlined);
        // This builds the request through the session info directly instead of the Helpers route
        // the other mappers use.
        return sessionInfo.request(url, x.a.b0.b.a_2.l1(new kotlin.Pair<>("Authorization", header)));
    }
}
