/*
 * Registers a PresenterBuilderFactory for the module in a DiRegistry, under the name the shaper
 * derives from AdFormat.CSM and InterstitialAdPresenter, so CsmAdPresenterBuilder can later be
 * resolved by that name.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

import java.util.Objects;

public final class PresenterFactoryRegistrar implements Consumer<DiRegistry> {

    public final InterstitialCsmModuleInterface moduleInterface;
    public final AdPresenterNameShaper nameShaper;

    public PresenterFactoryRegistrar(InterstitialCsmModuleInterface moduleInterface,
                              AdPresenterNameShaper nameShaper) {
        this.moduleInterface = moduleInterface;
        this.nameShaper = nameShaper;
    }

    @Override
    public final void accept(DiRegistry diRegistry) {
        // A null module interface throws NullPointerException before registerFactory is called,
        // leaving the registry untouched.
        Objects.requireNonNull(moduleInterface);
        diRegistry.registerFactory(
                nameShaper.shapeName(AdFormat.CSM, InterstitialAdPresenter.class),
                CsmAdPresenterBuilder.class,
                new PresenterBuilderFactory(moduleInterface));
    }
}
