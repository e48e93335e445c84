/*
 * Registers the interstitial bindings into the DiRegistry passed to accept. Four bindings are
 * keyed by the name given at construction: the key-value holder, the request extras provider, the
 * ad loaders registry and the configuration repository. TrackListModel, the events cache and the
 * presenter registry are registered without a name. The request extras provider and the timer use
 * plain factories, so each lookup yields a new object; every other binding is a singleton.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.InterstitialEventsCache;

public final class InterstitialModuleInstaller implements Consumer {

    public final String name;

    public InterstitialModuleInstaller(String str) {
        this.name = str;
    }

    public final void accept(Object obj) {
        String str = this.name;
        int i = DiInterstitial.a;
        DiRegistry diRegistry = (DiRegistry) obj;
        diRegistry.registerSingletonFactory(TrackListModel.class, new InterstitialLoaderFactory(str));
        diRegistry.registerSingletonFactory(str, SharedKeyValuePairsHolder.class, SharedKeyValuePairsHolderFactory.INSTANCE);
        diRegistry.registerSingletonFactory(InterstitialEventsCache.class, EventsCacheFactory.INSTANCE);
        diRegistry.registerSingletonFactory(PresenterRegistry.class, PresenterRegistryFactory.INSTANCE);
        diRegistry.registerFactory(str, AdRequestExtrasProvider.class, VideoRequestExtrasFactory.INSTANCE);
        diRegistry.registerSingletonFactory(str, AdLoadersRegistry.class, new AdLoadersRegistryFactory(str));
        diRegistry.registerSingletonFactory(str, ConfigurationRepository.class, DiInterstitial::a);
        // The timer binding is keyed by the shaped presenter name for the interstitial format, not
        // by the installer's name, so a lookup must use that shaped name.
        diRegistry.registerFactory(new AdPresenterNameShaper().shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class, TimerFactory.INSTANCE);
    }
}
