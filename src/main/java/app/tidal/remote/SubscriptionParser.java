/*
 * Reads the response body as a string and parses it with the repository's Gson into a subscription
 * response, which it returns as is.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.TidalSubscriptionResponse;

import java.io.IOException;

import okhttp3.ResponseBody;


import io.reactivex.functions.Function;

public final class SubscriptionParser implements Function {
    public final TidalRemoteRepository this$0;

    public SubscriptionParser(TidalRemoteRepository tidalRemoteRepository) {
        this.this$0 = tidalRemoteRepository;
    }

    @Override
    public final Object apply(Object o) throws IOException {
        return (TidalSubscriptionResponse) this.this$0.gson.fromJson(((ResponseBody) o).string(), TidalSubscriptionResponse.class);
    }
}
