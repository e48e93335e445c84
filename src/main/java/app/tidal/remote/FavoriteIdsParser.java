/*
 * Reads the response body as a string and parses it with the repository's Gson into the
 * favorite-ids response, then returns its track-id list.
 */
package app.tidal.remote;


import com.dradario.djit.data.tidal.model.TidalFavoriteIdsResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class FavoriteIdsParser implements Function {
    public final TidalRemoteRepository this$0;

    public FavoriteIdsParser(TidalRemoteRepository tidalRemoteRepository) {
        this.this$0 = tidalRemoteRepository;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        // The body string can be read only once, so this mapper must be its sole consumer.
        TidalFavoriteIdsResponse response = this.this$0.gson.fromJson(((ResponseBody) o).string(), TidalFavoriteIdsResponse.class);
        // An empty body makes Gson return null, and the list itself may be absent; both cases fall
        // back to z.p.q.a instead of returning null.
        List<String> favTrackIds = response == null ? null : response.getFavTrackIds();
        return favTrackIds == null ? z.p.q.a : favTrackIds;
    }
}
