/*
 * Builds the CSM rewarded loader plugin from the container's AdPresenterNameShaper and a
 * PresenterLookup over the same constructor, so the plugin can resolve RewardedPresenterBuilder
 * instances by presenter name.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdLoaderPlugin;

@SuppressWarnings("WeakerAccess")
public final class LoaderPluginFactory implements ClassFactory {

    public static final LoaderPluginFactory INSTANCE = new LoaderPluginFactory();

    @Override
    public Object get(DiConstructor diConstructor) {
        return new RewardedCsmAdLoaderPlugin(diConstructor.get(AdPresenterNameShaper.class),
                new PresenterLookup(diConstructor));
    }
}
