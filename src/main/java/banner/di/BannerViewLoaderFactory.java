/*
 * DI factory that builds a BannerViewLoader from ten collaborators taken from the container:
 * logging, auto-reload, app background handling, SDK configuration, network state, leak
 * protection, an ad repository, shared key-value pairs, schedulers and BlockingUtils.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.util.Schedulers;

public final class BannerViewLoaderFactory implements ClassFactory<BannerViewLoader> {

    public static final BannerViewLoaderFactory INSTANCE = new BannerViewLoaderFactory();

    @Override
    public BannerViewLoader get(DiConstructor diConstructor) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        // The arguments are positional and must stay in this order to match the constructor. Two
        // lookups use names set by BannerModuleRegistrar: the policy under
        // "BANNER_AUTO_RELOAD_CONFIG" and the key-value holder under "BannerModuleInterface". The
        // ad repository comes from applying DiAdRepository.Provider to that same
        // "BannerModuleInterface" string.
        return new BannerViewLoader(
                DiLogLayer.getLoggerFrom(diConstructor),
                diConstructor.get("BANNER_AUTO_RELOAD_CONFIG", AutoReloadPolicy.class),
                diConstructor.get(AppBackgroundAwareHandler.class),
                diConstructor.get(SdkConfiguration.class),
                DiNetworkLayer.getNetworkStateMonitorFrom(diConstructor),
                diConstructor.get(LeakProtection.class),
                diConstructor.get(DiAdRepository.Provider.class).apply("BannerModuleInterface"),
                diConstructor.get("BannerModuleInterface", SharedKeyValuePairsHolder.class),
                diConstructor.get(Schedulers.class),
                diConstructor.get(BlockingUtils.class)
        );
    }
}
