/*
 * DI factory that builds a MultipleAdLoadersRegistry from two parts: the ConfigurationRepository
 * registered under the "BannerModuleInterface" name, and the container's logger.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;

public final class AdLoadersRegistryFactory implements ClassFactory<AdLoadersRegistry> {

    public static final AdLoadersRegistryFactory INSTANCE = new AdLoadersRegistryFactory();

    @Override
    public AdLoadersRegistry get(DiConstructor diConstructor) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        // The repository lookup relies on the named registration in BannerModuleRegistrar. That
        // class also registers this factory as a singleton under the same name.
        return new MultipleAdLoadersRegistry(
                diConstructor.get("BannerModuleInterface", ConfigurationRepository.class),
                DiLogLayer.getLoggerFrom(diConstructor)
        );
    }
}
