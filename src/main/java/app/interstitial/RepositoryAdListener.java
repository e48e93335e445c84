/*
 * Receives load outcomes from an AdRepository and forwards them to the events cache held in
 * AdDependencies, keyed by the strategy's unique key. On failure it turns the loader's error type
 * into an InterstitialError, wraps it with the ad space and ad unit ids in an
 * InterstitialRequestError and reports it. On success it passes the presenter straight through.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdLoaderException;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public final class RepositoryAdListener implements AdRepository.Listener {

    public final AdDependencies dependencies;
    public final String adSpaceId;
    public final String adUnitId;

    public RepositoryAdListener(AdDependencies dependencies, String adSpaceId, String adUnitId) {
        this.dependencies = dependencies;
        this.adSpaceId = adSpaceId;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdLoadError(AdTypeStrategy adTypeStrategy, AdLoaderException adException) {
        AdLoader.Error errorType = adException.getErrorType();
        Objects.requireNonNull(errorType);
        final InterstitialError interstitialError;
        // Maps the loader error, by its ordinal, to the interstitial error reported to listeners
        switch (errorType.ordinal()) {
            case 1:
                interstitialError = InterstitialError.INVALID_REQUEST;
                break;
            // Ordinals 0 and 12 share this result. Because the cases key on ordinal, the mapping
            // depends on the declaration order of the AdLoader.Error constants, and reordering
            // that enum changes every outcome here.
            case 0:
            case 12:
                interstitialError = InterstitialError.NO_AD_AVAILABLE;
                break;
            case 13:
                interstitialError = InterstitialError.CACHE_LIMIT_REACHED;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 11:
                interstitialError = InterstitialError.INTERNAL_ERROR;
                break;
            case 6:
            case 7:
                interstitialError = InterstitialError.NETWORK_ERROR;
                break;
            case 10:
                interstitialError = InterstitialError.CREATIVE_RESOURCE_EXPIRED;
                break;
            // Any ordinal without a case lands here. For example, ordinal 14 throws
            // IllegalArgumentException naming the constant, so a new error type gets no
            // interstitial error until it has its own case.
            default:
                throw new IllegalArgumentException(
                        String.format("Unexpected %s: %s",
                                AdLoader.Error.class.getSimpleName(), errorType)
                );
        }
         InterstitialRequestError failedToLoadError =
                new InterstitialRequestError(interstitialError, adSpaceId, adUnitId);

        // The strategy's unique key ties this failure to the same request the success path reports
        // under.
        this.dependencies.eventsCache.handleAdFailedToLoad(failedToLoadError, adTypeStrategy.getUniqueKey());
    }

    @Override
    public final void onAdLoadSuccess(AdTypeStrategy adTypeStrategy, AdPresenter adPresenter) {
        this.dependencies.eventsCache.handleAdLoaded(adPresenter, adTypeStrategy.getUniqueKey());
    }
}
