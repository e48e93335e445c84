/*
 * Reads the response body as a string and parses it with the repository's Gson into a
 * track-playback response, returning it unchanged.
 */
package app.tidal.remote;


import com.dradario.djit.data.tidal.model.playback.TidalTrackPlaybackResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class TrackPlaybackParser implements Function {
    public final TidalRemoteRepository this$0;

    public TrackPlaybackParser(TidalRemoteRepository tidalRemoteRepository) {
        this.this$0 = tidalRemoteRepository;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        return (TidalTrackPlaybackResponse) this.this$0.gson.fromJson(((ResponseBody) o).string(), TidalTrackPlaybackResponse.class);
    }
}
