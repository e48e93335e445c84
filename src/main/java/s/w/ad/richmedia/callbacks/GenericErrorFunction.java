/*
 * Maps a failure in a flow to an error flow holding an AdPresenterBuilderException that carries
 * the GENERIC error code and wraps the original throwable.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class GenericErrorFunction implements Function1 {
    /**
     * The function keeps no state, so one shared instance serves every use.
     */
    public static final GenericErrorFunction INSTANCE;
    
    static {
        INSTANCE = new GenericErrorFunction();
    }
    
    @Override
    public final Object apply(final Object o) {
        final Throwable t = (Throwable)o;
        return Flow.error(new AdPresenterBuilderException(AdPresenterBuilder.Error.GENERIC, (Exception)t));
    }
}
