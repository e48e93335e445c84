/*
 * Reads a raw HTTP response body as a string and parses it with the repository's Gson into a
 * folder tracks response.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.explore.TidalFolderTracksResponse;

import java.io.IOException;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

public final class FolderTracksParser implements Function {
    public final TidalRemoteRepository client;

    public FolderTracksParser(TidalRemoteRepository tidalService) {
        this.client = tidalService;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        TidalRemoteRepository this$0 = this.client;
        // string() reads the whole body and closes it, so a body can be read only once. Read
        // errors surface as IOException.
        String body = ((ResponseBody) obj).string();
        return this$0.gson.fromJson(body, TidalFolderTracksResponse.class);
    }
}
