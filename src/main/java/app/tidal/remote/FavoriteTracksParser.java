package app.tidal.remote;

import java.io.IOException;

import explore.session.TidalUserSessionResponse;
import app.util2.Helpers;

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
        // Parses the body as a user session response, not as a track list.
        TidalUserSessionResponse userSessionResponse = this.this$0.jsonParser.fromJson(Helpers.readResponseBody(this.this$0, "this$0", (ResponseBody) o, "it"), TidalUserSessionResponse.class);
        // Only the user id and country code are kept; the id is boxed into an Integer.
        return new TidalUserSessionModel(Integer.valueOf(userSessionResponse.getUserId()), userSessionResponse.getCountryCode());
    }
}
