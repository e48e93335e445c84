/*
 * An RxJava function that maps a session URL string to the result of Helpers.requestPair. It
 * supplies an Authorization header valued from "Bearer " and the stored token, plus the
 * repository's djApiFactory API and the URL.
 */
package app.tidal.remote;

import app.util2.Helpers;

public final class SessionAuthHeaderMapperB implements io.reactivex.functions.Function {
    public final TidalRemoteRepository client;
    public final String accessToken;

    public SessionAuthHeaderMapperB(TidalRemoteRepository tidalClient, String accessToken) {
        this.client = tidalClient;
        this.accessToken = accessToken;
    }

    @Override
    public final Object apply(Object o) {
        TidalRemoteRepository tidalClient = this.client;
        String accessToken = this.accessToken;
        // Its body matches SessionAuthHeaderMapper line for line; a non-String upstream item fails
        // here with ClassCastException.
        String sessionUrl = (String) o;
        Helpers.checkNotNullParameters(tidalClient, "this$0", accessToken, "$accessToken", sessionUrl, "sessionUrl");
        return Helpers.requestPair("Authorization", z.v.c.k.l("Bearer ", accessToken), tidalClient.djApiFactory.getApi(), sessionUrl);
    }
}
