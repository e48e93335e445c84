/*
 * Builds the TrackListModel for the DI container. It resolves the ad repository for the name given
 * at construction through DiAdRepository.Provider. It also gathers the events cache, the
 * application, the SDK configuration, the key-value holder registered under that same name, and
 * the fullscreen dimension mapper.
 */
package app.interstitial;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

public final class InterstitialLoaderFactory implements ClassFactory {

    public final String name;

    public InterstitialLoaderFactory(String str) {
        this.name = str;
    }

    public final Object get(DiConstructor diConstructor) {
        String str = this.name;
        int i = DiInterstitial.a;
        // Only two lookups use the name: the repository provider's apply and the named
        // SharedKeyValuePairsHolder. The events cache, application, configuration and mapper are
        // resolved without a name.
        return new TrackListModel(((DiAdRepository.Provider) diConstructor.get(DiAdRepository.Provider.class)).apply(str), (InterstitialEventsCache) diConstructor.get(InterstitialEventsCache.class), (Application) diConstructor.get(Application.class), (SdkConfiguration) diConstructor.get(SdkConfiguration.class), (SharedKeyValuePairsHolder) diConstructor.get(str, SharedKeyValuePairsHolder.class), (FullscreenAdDimensionMapper) diConstructor.get(FullscreenAdDimensionMapper.class));
    }
}
