/*
 * Reads the response body as a string, parses it with the repository's Gson as a search response
 * and returns only its track list.
 */
package app.tidal.remote;

import explore.search.TidalSearchResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class TrackInfoParser implements Function {
    public final TidalRemoteRepository this$0;

    public TrackInfoParser(TidalRemoteRepository tidalRemoteRepository) {
        this.this$0 = tidalRemoteRepository;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        return this.this$0.gson.fromJson(((ResponseBody) o).string(), TidalSearchResponse.class).getTracks();
    }
}
