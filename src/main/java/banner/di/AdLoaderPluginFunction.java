/*
 * Maps an ad presenter module to its AdLoaderPlugin by looking the plugin up in the DI container
 * under the module's own DI name.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

public final class AdLoaderPluginFunction implements NullableFunction<AdPresenterModuleInterface, AdLoaderPlugin> {

    public final DiConstructor constructor;

    public AdLoaderPluginFunction(DiConstructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public AdLoaderPlugin apply(AdPresenterModuleInterface module) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        // The result may be null, which the NullableFunction return type permits, so callers must
        // handle a module without a plugin.
        return DiAdLayer.tryGetOrNull(constructor, module.moduleDiName(), AdLoaderPlugin.class);
    }
}
