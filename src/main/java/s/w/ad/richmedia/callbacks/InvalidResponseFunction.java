/*
 * Maps a failure in a flow to an error flow holding an AdPresenterBuilderException with
 * INVALID_RESPONSE. GenericErrorFunction wraps failures the same way but uses GENERIC.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class InvalidResponseFunction implements Function1 {
    /**
     * The function keeps no state, so one instance is shared.
     */
    public static final InvalidResponseFunction INSTANCE;
    
    static {
        INSTANCE = new InvalidResponseFunction();
    }
    
    @Override
    public final Object apply(final Object o) {
        final Throwable t = (Throwable)o;
        return Flow.error(new AdPresenterBuilderException(AdPresenterBuilder.Error.INVALID_RESPONSE, (Exception)t));
    }
}
