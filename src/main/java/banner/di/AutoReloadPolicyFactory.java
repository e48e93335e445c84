/*
 * DI factory that builds an AutoReloadPolicy from the container's logger, the AutoReloadConfig
 * named "AUTO_RELOAD_CONFIG_NAME" and the AppBackgroundAwareHandler.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;

public final class AutoReloadPolicyFactory implements ClassFactory<AutoReloadPolicy> {

    public static final AutoReloadPolicyFactory INSTANCE = new AutoReloadPolicyFactory();

    @Override
    public AutoReloadPolicy get(DiConstructor diConstructor) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        // "AUTO_RELOAD_CONFIG_NAME" must match the name BannerModuleRegistrar uses for
        // AutoReloadConfigFactory, or the config lookup will not find that registration.
        return new AutoReloadPolicy(
                DiLogLayer.getLoggerFrom(diConstructor),
                diConstructor.get("AUTO_RELOAD_CONFIG_NAME", AutoReloadConfig.class),
                diConstructor.get(AppBackgroundAwareHandler.class)
        );
    }
}
