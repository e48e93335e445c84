/*
 * Dependency-injection factory for the banner CSM loader plugin. It hands the plugin the
 * container's AdPresenterNameShaper and a BannerPresenterLookup, which resolves presenter builders
 * by class name through the same container. One stateless shared instance is kept.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmAdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BannerLoaderPluginFactory implements ClassFactory<BannerCsmAdLoaderPlugin> {

    public static final BannerLoaderPluginFactory INSTANCE = new BannerLoaderPluginFactory();

    @Override
    public final BannerCsmAdLoaderPlugin get(DiConstructor constructor) {
        return new BannerCsmAdLoaderPlugin(
                constructor.get(AdPresenterNameShaper.class),
                new BannerPresenterLookup(constructor)
        );
    }
}
