/*
 * An RxJava function that parses a response body into a TidalPlaylistsResponse with the
 * repository's Gson and emits only its items, dropping the rest of the wrapper.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.playlists.TidalPlaylistsResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class PlaylistsParser implements io.reactivex.functions.Function {
    public final TidalRemoteRepository client;

    public PlaylistsParser(TidalRemoteRepository tidalClient) {
        this.client = tidalClient;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        TidalRemoteRepository tidalClient = this.client;
        // The untyped signature moves the type check to this runtime cast, so the input must be an
        // OkHttp ResponseBody.
        String json = ((ResponseBody) o).string();
        return ((TidalPlaylistsResponse) tidalClient.gson.fromJson(json, TidalPlaylistsResponse.class)).getItems();
    }
}
