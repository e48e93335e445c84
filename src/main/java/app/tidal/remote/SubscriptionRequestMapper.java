/*
 * Maps a subscription URL to Helpers.requestPair's result. The pair is built from an Authorization
 * header made by k.l of "Bearer " and the access token captured when this mapper was created, plus
 * the factory's session info and the URL.
 */
package app.tidal.remote;

import app.network.SessionInfo;
import app.util2.Helpers;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class SubscriptionRequestMapper implements Function {
    public final String $accessToken$inlined;
    public final TidalRemoteRepository this$0;

    public SubscriptionRequestMapper(TidalRemoteRepository tidalRemoteRepository, String accessToken) {
        this.this$0 = tidalRemoteRepository;
        this.$accessToken$inlined = accessToken;
    }

    @Override
    public final Object apply(Object o) {
        String subscriptionUrl = (String) o;
        k.g(subscriptionUrl, "subscriptionUrl");
        // The session info is read from the repository's factory on every apply rather than kept
        // in a field.
        SessionInfo sessionInfo = this.this$0.djApiFactory.getSessionInfo();
        return Helpers.requestPair("Authorization", k.l("Bearer ", this.$accessToken$inlined), sessionInfo, subscriptionUrl);
    }
}
