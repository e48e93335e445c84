/*
 * Converts a session URL into the value Helpers.requestWithHeader returns when given a Bearer
 * Authorization header for the held access token and the factory's current session info.
 */
package app.tidal.remote;

import app.network.SessionInfo;
import app.util2.Helpers;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SessionAuthMapperD implements Function {
    public final String accessToken;
    public final TidalRemoteRepository client;

    public SessionAuthMapperD(TidalRemoteRepository tidalService, String str) {
        this.client = tidalService;
        this.accessToken = str;
    }

    @Override
    public final Object apply(Object obj) {
        TidalRemoteRepository this$0 = this.client;
        String accessToken = this.accessToken;
        String sessionUrl = (String) obj;
        Helpers.checkParametersNotNull(this$0, "this$0", accessToken, "$accessToken", sessionUrl, "sessionUrl");
        SessionInfo info = this$0.djApiFactory.getSessionInfo();
        // Example: token q9 yields the header value "Bearer q9". Session info is looked up anew
        // for every URL, not stored when the mapper is built.
        return Helpers.requestWithHeader("Authorization", Intrinsics.stringPlus("Bearer ", accessToken), info, sessionUrl);
    }
}
