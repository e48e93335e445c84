/*
 * Reads the response body as a string and parses it with the repository's Gson into a List. The
 * element type comes from FeaturedResponseListTypeToken, because a raw List class would not tell
 * Gson the element type.
 */
package app.tidal.remote;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class TrackListParser implements Function {
    public final TidalRemoteRepository this$0;

    public TrackListParser(TidalRemoteRepository tidalRemoteRepository) {
        this.this$0 = tidalRemoteRepository;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        ResponseBody it = (ResponseBody) o;
        k.g(it, "it");
        return (List) this.this$0.gson.fromJson(it.string(), new FeaturedResponseListTypeToken().getType());
    }
}
