/*
 * Parses the response body with the repository's Gson as a user-session response. Returns a
 * TidalUserSessionModel built from its user id, passed through Integer.valueOf, and its country
 * code, so the output is a session model rather than a track list.
 */
package app.tidal.remote;

import java.io.IOException;

import explore.session.TidalUserSessionResponse;

import okhttp3.ResponseBody;

import tidal.api.model.TidalUserSessionModel;

import io.reactivex.functions.Function;

public final class FavoriteTracksParser implements Function {
    public final TidalRemoteRepository this$0;

    public FavoriteTracksParser(TidalRemoteRepository tidalRemoteRepository) {
        this.this$0 = tidalRemoteRepository;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        TidalUserSessionResponse userSessionResponse = this.this$0.gson.fromJson(((ResponseBody) o).string(), TidalUserSessionResponse.class);
        return new TidalUserSessionModel(Integer.valueOf(userSessionResponse.getUserId()), userSessionResponse.getCountryCode());
    }
}
