/*
 * An RxJava function that reads a whole response body as text and parses it, with the repository's
 * Gson instance, into a TidalFolderTracksResponse.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.explore.TidalFolderTracksResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class FolderTracksParser2 implements io.reactivex.functions.Function<ResponseBody, TidalFolderTracksResponse> {
    public final TidalRemoteRepository client;

    public FolderTracksParser2(TidalRemoteRepository tidalClient) {
        this.client = tidalClient;
    }

    @Override
    public final TidalFolderTracksResponse apply(ResponseBody responseBody) throws IOException {
        ResponseBody body = responseBody;
        TidalRemoteRepository tidalClient = this.client;
        z.v.c.k.g(tidalClient, "this$0");
        z.v.c.k.g(body, "it");
        // Reading and parsing happen in one expression. A read failure surfaces as IOException and
        // a malformed body as a Gson exception; the body can be consumed only once.
        return (TidalFolderTracksResponse) tidalClient.gson.fromJson(body.string(), TidalFolderTracksResponse.class);
    }
}
