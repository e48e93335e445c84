/*
 * DI factory that returns a new BannerAutoReloadConfig on every call without reading the
 * container. BannerModuleRegistrar registers it under "AUTO_RELOAD_CONFIG_NAME".
 */
package banner.di;

import com.smaato.sdk.banner.ad.BannerAutoReloadConfig;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class AutoReloadConfigFactory implements ClassFactory<AutoReloadConfig> {

    public static final AutoReloadConfigFactory INSTANCE = new AutoReloadConfigFactory();

    @Override
    public AutoReloadConfig get(DiConstructor diConstructor) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        return new BannerAutoReloadConfig();
    }
}
