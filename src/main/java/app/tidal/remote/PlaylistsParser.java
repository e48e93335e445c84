package app.tidal.remote;

import com.dradario.djit.data.tidal.model.playlists.TidalPlaylistsResponse;

import java.io.IOException;

import app.util2.Helpers;
import okhttp3.ResponseBody;

/**
 * Parses the body into a playlists response and emits only its items, dropping every other field.
 * The input must be a ResponseBody.
 */
public final class PlaylistsParser implements io.reactivex.functions.Function {
    public final TidalClient client;

    public PlaylistsParser(TidalClient tidalClient) {
        this.client = tidalClient;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        TidalClient tidalClient = this.client;
        String json = Helpers.checkedBodyString(tidalClient, "this$0", (ResponseBody) o, "it");
        return ((TidalPlaylistsResponse) tidalClient.gson.fromJson(json, TidalPlaylistsResponse.class)).getItems();
    }
}
