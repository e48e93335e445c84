/*
 * DI factory, shared through the INSTANCE singleton, that builds the interstitial CSM ad loader
 * plugin. It uses the container's AdPresenterNameShaper and a PresenterLookupFunction bound to the
 * same DiConstructor, so presenter builders are looked up by name only when the plugin asks for
 * them.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdLoaderPlugin;

public final class AdLoaderPluginFactory implements ClassFactory<InterstitialCsmAdLoaderPlugin> {

    public static final AdLoaderPluginFactory INSTANCE = new AdLoaderPluginFactory();

    @Override
    public final InterstitialCsmAdLoaderPlugin get(DiConstructor diConstructor) {
        return new InterstitialCsmAdLoaderPlugin(
                diConstructor.get(AdPresenterNameShaper.class),
                new PresenterLookupFunction(diConstructor));
    }
}
