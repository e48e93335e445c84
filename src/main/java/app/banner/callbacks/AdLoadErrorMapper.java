/*
 * Recovers from a failure in the ad-presenter flow by turning it into a failed Flow. The failure
 * is an AdLoaderException with the BAD_REQUEST error, and the original throwable is kept as the
 * cause.
 */
package app.banner.callbacks;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class AdLoadErrorMapper implements Function1<Throwable, Flow<AdPresenter>> {

    public static final AdLoadErrorMapper INSTANCE = new AdLoadErrorMapper();

    @Override
    public Flow<AdPresenter> apply(Throwable error) {
        // The throwable is wrapped in a new Exception first, so the original error sits two levels
        // down the cause chain.
        return Flow.error(new AdLoaderException(AdLoader.Error.BAD_REQUEST, new Exception(error)));
    }
}
