/*
 * Holds the six collaborators an interstitial ad needs (repository, events cache, Application, SDK
 * configuration, shared key-value pairs and fullscreen dimension mapper) behind final references
 * set once at construction. RepositoryAdListener reads eventsCache from it to report load
 * outcomes.
 */
package app.interstitial;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

import java.util.HashMap;
import java.util.Map;

public class AdDependencies {

    public final AdRepository adRepository;
    public final InterstitialEventsCache eventsCache;
    public final Application application;
    public final SdkConfiguration sdkConfiguration;
    public final SharedKeyValuePairsHolder sharedKeyValuePairsHolder;
    public final FullscreenAdDimensionMapper dimensionMapper;
    /**
     * This is the only non-final field: it starts as an empty HashMap and can be filled or
     * replaced after construction, so readers should not assume it stays empty.
     */
    public Map<String, Object> extras = new HashMap<>();

    public AdDependencies(AdRepository adRepository,
                   InterstitialEventsCache eventsCache,
                   Application application,
                   SdkConfiguration sdkConfiguration,
                   SharedKeyValuePairsHolder sharedKeyValuePairsHolder,
                   FullscreenAdDimensionMapper dimensionMapper) {

        // Each argument passes through requireNonNull before it is assigned, so none of the six
        // final fields is set from a null reference.
        this.adRepository = Objects.requireNonNull(adRepository);
        this.eventsCache = Objects.requireNonNull(eventsCache);
        this.application = Objects.requireNonNull(application);
        this.sdkConfiguration = Objects.requireNonNull(sdkConfiguration);
        this.sharedKeyValuePairsHolder = Objects.requireNonNull(sharedKeyValuePairsHolder);
        this.dimensionMapper = Objects.requireNonNull(dimensionMapper);
    }
}
