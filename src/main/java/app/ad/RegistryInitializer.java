/*
 * Registers the ad layer's core services in a DI registry: the ad loader provider, threading,
 * request mapping, response parsing, violation utilities, consent and privacy storage, request
 * info, background-aware handling and one-time actions. Some keys are registered as singletons and
 * others as plain factories.
 */
package app.ad;

import android.content.SharedPreferences;

import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryInitializer implements Consumer<DiRegistry> {

    /**
     * Read only when building the AdRequestMapperFactoryCreator below.
     */
    public final boolean enabled;

    public RegistryInitializer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(DiRegistry diRegistry) {

        // Each request for the provider function builds a new AdLoaderFactory from the constructor
        // it is handed.
        diRegistry.registerFactory(
                AdLoaderProviderFunction.class,
                AdLoaderFactory::new
        );

        diRegistry.registerSingletonFactory(Threading.class, ThreadingFactory.INSTANCE);

        // The enabled flag reaches the mapper only through this creator, and stays fixed for as
        // long as this registration lasts.
        diRegistry.registerFactory(DiAdLayer.a_2.class, new AdRequestMapperFactoryCreator(enabled));
        diRegistry.registerFactory(CsmAdResponseParser.class, CsmAdResponseParserFactory.INSTANCE);
        diRegistry.registerSingletonFactory(AdLoaderAdQualityViolationUtils.class, AdQualityViolationUtilsFactory.INSTANCE);

        // Registered under a name, so any lookup must pass this exact string together with
        // SharedPreferences; this method fills no unnamed SharedPreferences key.
        diRegistry.registerFactory(
                "default_SharedPreferences",
                SharedPreferences.class, DefaultPrefsFactory.INSTANCE
        );

        // These four consent and privacy stores use singleton registration, unlike the mappers and
        // helpers registered after them.
        diRegistry.registerSingletonFactory(IabCmpV2DataStorage.class, IabCmpV2DataStorageFactory.INSTANCE);
        diRegistry.registerSingletonFactory(SomaGdprDataSource.class, SomaGdprDataSourceFactory.INSTANCE);
        diRegistry.registerSingletonFactory(SomaLgpdDataSource.class, SomaLgpdDataSourceFactory.INSTANCE);
        diRegistry.registerSingletonFactory(CcpaDataStorage.class, CcpaDataStorageFactory.INSTANCE);

        diRegistry.registerFactory(FullscreenAdDimensionMapper.class, FullscreenAdDimensionMapperFactory.INSTANCE);
        diRegistry.registerFactory(RequestInfoMapper.class, RequestInfoMapperFactory.INSTANCE);
        diRegistry.registerFactory(RequestInfoProvider.class, RequestInfoProviderFactory.INSTANCE);
        diRegistry.registerFactory(AppBackgroundAwareHandler.class, AppBackgroundAwareHandlerFactory.INSTANCE);
        // OneTimeActionFactory is bound to UiOneTimeActionFactory, so one-time actions resolved
        // from this registry come from that class.
        diRegistry.registerFactory(OneTimeActionFactory.class, UiOneTimeActionFactory.INSTANCE);
    }
}
