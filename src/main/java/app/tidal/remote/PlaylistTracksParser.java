package app.tidal.remote;

import com.dradario.djit.data.tidal.model.playlists.TidalPlaylistTracksResponse;

import java.io.IOException;

import app.util2.Helpers;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Parses a playlist-tracks response body with the client's Gson into a
 * TidalPlaylistTracksResponse.
 */
public final class PlaylistTracksParser implements Function {
    public final TidalClient client;

    public PlaylistTracksParser(TidalClient tidalService) {
        this.client = tidalService;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        TidalClient this$0 = this.client;
        // An IOException while reading the body propagates out of apply.
        String body = Helpers.readResponseBody(this$0, "this$0", (ResponseBody) obj, "it");
        return this$0.gson.fromJson(body, TidalPlaylistTracksResponse.class);
    }
}
