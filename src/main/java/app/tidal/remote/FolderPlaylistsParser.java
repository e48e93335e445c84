/*
 * An RxJava function that reads a whole response body as text and hands it to the repository's
 * Gson instance, which builds a TidalFolderPlaylistsResponse.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.explore.TidalFolderPlaylistsResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class FolderPlaylistsParser implements io.reactivex.functions.Function<ResponseBody, TidalFolderPlaylistsResponse> {
    public final TidalRemoteRepository client;

    public FolderPlaylistsParser(TidalRemoteRepository tidalClient) {
        this.client = tidalClient;
    }

    @Override
    public final TidalFolderPlaylistsResponse apply(ResponseBody responseBody) throws IOException {
        TidalRemoteRepository tidalClient = this.client;
        // string() reads the body fully, and an OkHttp body can be read only once. A read failure
        // surfaces as IOException, which the stream receives as an error.
        String json = responseBody.string();
        return (TidalFolderPlaylistsResponse) tidalClient.gson.fromJson(json, TidalFolderPlaylistsResponse.class);
    }
}
