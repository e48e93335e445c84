/*
 * Wires the banner module into a DiRegistry. It registers factories for the auto-reload config,
 * auto-reload policy, BannerViewLoader and BlockingUtils, and singletons under
 * "BannerModuleInterface" for the shared key-value holder, ad loaders registry and configuration
 * repository. The string keys link the factories: AutoReloadPolicyFactory reads
 * "AUTO_RELOAD_CONFIG_NAME", and BannerViewLoaderFactory reads "BANNER_AUTO_RELOAD_CONFIG" and the
 * holder named "BannerModuleInterface".
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerModuleRegistrar implements Consumer<DiRegistry> {

    public static final BannerModuleRegistrar INSTANCE = new BannerModuleRegistrar();

    @Override
    public void accept(DiRegistry diRegistry) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        diRegistry.registerFactory("AUTO_RELOAD_CONFIG_NAME", AutoReloadConfig.class, AutoReloadConfigFactory.INSTANCE);
        diRegistry.registerFactory(BannerViewLoader.class, BannerViewLoaderFactory.INSTANCE);
        diRegistry.registerFactory(BlockingUtils.class, BlockingUtilsFactory.INSTANCE);
        diRegistry.registerSingletonFactory("BannerModuleInterface", SharedKeyValuePairsHolder.class, SharedKeyValuePairsHolderFactory.INSTANCE);

        // The policy is stored under "BANNER_AUTO_RELOAD_CONFIG", not under the config's name.
        // BannerViewLoaderFactory fetches AutoReloadPolicy with this exact string.
        diRegistry.registerFactory("BANNER_AUTO_RELOAD_CONFIG", AutoReloadPolicy.class, AutoReloadPolicyFactory.INSTANCE);

        // AdLoadersRegistryFactory reads the ConfigurationRepository registered on the next line
        // under the same "BannerModuleInterface" name.
        diRegistry.registerSingletonFactory("BannerModuleInterface", AdLoadersRegistry.class, AdLoadersRegistryFactory.INSTANCE);
        diRegistry.registerSingletonFactory("BannerModuleInterface", ConfigurationRepository.class, BannerModuleInterface::c);
    }
}
