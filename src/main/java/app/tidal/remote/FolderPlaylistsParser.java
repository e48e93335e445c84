package app.tidal.remote;

import com.dradario.djit.data.tidal.model.explore.TidalFolderPlaylistsResponse;

import java.io.IOException;

import app.util2.Helpers;
import okhttp3.ResponseBody;

public final class FolderPlaylistsParser implements io.reactivex.functions.Function<ResponseBody, TidalFolderPlaylistsResponse> {
    public final TidalClient client;

    public FolderPlaylistsParser(TidalClient tidalClient) {
        this.client = tidalClient;
    }

    @Override
    public final TidalFolderPlaylistsResponse apply(ResponseBody responseBody) throws IOException {
        TidalClient tidalClient = this.client;
        String json = Helpers.checkedBodyString(tidalClient, "this$0", responseBody, "it");
        return (TidalFolderPlaylistsResponse) tidalClient.gson.fromJson(json, TidalFolderPlaylistsResponse.class);
    }
}
