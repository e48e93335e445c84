/*
 * Copies pairs into one request builder: accept casts its argument to KeyValuePairs and passes
 * getAllKeyValuePairs to builder, changing that builder in place.
 */
package app.ad;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.util.fi.Consumer;

public final class KeyValuePairsSetter implements Consumer {
    public final ApiAdRequest.Builder builder;

    public KeyValuePairsSetter(ApiAdRequest.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        builder.setKeyValuePairs(((KeyValuePairs) obj).getAllKeyValuePairs());
    }
}
