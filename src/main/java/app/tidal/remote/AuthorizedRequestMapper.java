/*
 * An RxJava function that takes a URL string and issues a request for it through the repository's
 * djApiFactory API. It attaches an Authorization header whose value z.v.c.k.l builds from "Bearer
 * " and the stored access token, and passes the stored id along.
 */
package app.tidal.remote;

import app.util2.Helpers;

public final class AuthorizedRequestMapper implements io.reactivex.functions.Function {
    public final TidalRemoteRepository client;
    public final String accessToken;
    public final long id;

    public AuthorizedRequestMapper(TidalRemoteRepository tidalClient, String accessToken, long id) {
        this.client = tidalClient;
        this.accessToken = accessToken;
        this.id = id;
    }

    @Override
    public final Object apply(Object o) {
        TidalRemoteRepository tidalClient = this.client;
        String accessToken = this.accessToken;
        long id = this.id;
        // The upstream item must be a String, or this cast throws ClassCastException.
        String url = (String) o;
        Helpers.checkNotNullParameters(tidalClient, "this$0", accessToken, "$accessToken", url, "url");
        return tidalClient.djApiFactory.getApi().requestWithHeaders(url, x.a.b0.b.a_2.l1(new kotlin.Pair<>("Authorization", z.v.c.k.l("Bearer ", accessToken))), id);
    }
}
