/*
 * Decodes an ad response body into a String using the charset the response reports; decoding
 * happens only when call() runs.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Callable;

public final class ResponseBodyCallable implements Callable<String> {
    public final ApiAdResponse response;

    public ResponseBodyCallable(final ApiAdResponse response) {
        this.response = response;
    }

    @Override
    public final String call() throws UnsupportedEncodingException {
        final ApiAdResponse response = this.response;
        // An unsupported charset name makes call() throw UnsupportedEncodingException.
        return new String(response.getBody(), response.getCharset());
    }
}
