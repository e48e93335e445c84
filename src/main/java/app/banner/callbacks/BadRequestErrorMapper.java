/*
 * Recovers from a failure while producing the request and strategy pair. It swaps the failure for
 * a failed Flow of the same pair type, carrying an AdLoaderException with BAD_REQUEST and the
 * original throwable as cause.
 */
package app.banner.callbacks;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;

public final class BadRequestErrorMapper implements Function1<Throwable, Flow<Pair<AdRequest, CoreAdTypeStrategy>>> {

    public static final BadRequestErrorMapper INSTANCE = new BadRequestErrorMapper();

    @Override
    public Flow<Pair<AdRequest, CoreAdTypeStrategy>> apply(Throwable error) {
        // The wrapping matches AdLoadErrorMapper; only the Flow's element type differs, so it fits
        // the pair stage of the chain.
        return Flow.error(new AdLoaderException(AdLoader.Error.BAD_REQUEST, new Exception(error)));
    }
}
