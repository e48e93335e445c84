/*
 * Reads the response body as a string and parses it with the repository's Gson into a
 * favorite-tracks response, which it returns unchanged.
 */
package app.tidal.remote;


import com.dradario.djit.data.tidal.model.playlists.TidalFavoriteTracksResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class FavoritesResponseParser implements Function {
    public final TidalRemoteRepository this$0;

    public FavoritesResponseParser(TidalRemoteRepository tidalRemoteRepository) {
        this.this$0 = tidalRemoteRepository;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        return (TidalFavoriteTracksResponse) this.this$0.gson.fromJson(((ResponseBody) o).string(), TidalFavoriteTracksResponse.class);
    }
}
