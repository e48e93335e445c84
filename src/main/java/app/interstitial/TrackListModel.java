package app.interstitial;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.repository.AdRepository;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

import java.util.Map;

/**
 * The interstitial loader's dependencies, as the DI registry keeps them (one per module name):
 * the load task reads the shared key-value pairs and the request extras under these names.
 */
public final class TrackListModel extends AdDependencies {

    public final SharedKeyValuePairsHolder keyValuePairsHolder;

    public final Map<String, Object> requestExtras;

    public TrackListModel(AdRepository adRepository,
                          InterstitialEventsCache eventsCache,
                          Application application,
                          SdkConfiguration sdkConfiguration,
                          SharedKeyValuePairsHolder sharedKeyValuePairsHolder,
                          FullscreenAdDimensionMapper dimensionMapper) {
        super(adRepository, eventsCache, application, sdkConfiguration, sharedKeyValuePairsHolder, dimensionMapper);
        this.keyValuePairsHolder = sharedKeyValuePairsHolder;
        this.requestExtras = extras;
    }
}
