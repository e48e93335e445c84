/*
 * Maps a boolean outcome to a link-handling result as a one-value flow: true gives
 * FALLBACK_SUCCESS and false gives FAILURE. One shared stateless instance sits in INSTANCE.
 */
package app.ad.flow;

import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class FallbackResultMapper implements Function1<Boolean, Flow<LinkHandlerImpl.a_2>> {

    public static final FallbackResultMapper INSTANCE = new FallbackResultMapper();

    @Override
    public final Flow<LinkHandlerImpl.a_2> apply(Boolean result) {
        // A null Boolean throws NullPointerException here when it is unboxed.
        return result
                ? Flow.just(LinkHandlerImpl.a_2.FALLBACK_SUCCESS)
                : Flow.just(LinkHandlerImpl.a_2.FAILURE);
    }
}
