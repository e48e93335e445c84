/*
 * Registers the factory for CSM rewarded presenter builders with the DiRegistry.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

import java.util.Objects;

public final class PresenterRegistrar implements Consumer<DiRegistry> {

    public final RewardedCsmModuleInterface module;
    public final AdPresenterNameShaper nameShaper;

    public PresenterRegistrar(RewardedCsmModuleInterface module, AdPresenterNameShaper nameShaper) {
        this.module = module;
        this.nameShaper = nameShaper;
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        // If the module is null, this throws before anything is registered.
        Objects.requireNonNull(module);
        // The key is the name the shaper derives from AdFormat.CSM and RewardedAdPresenter.
        // PresenterLookup must be asked for that same name to find this builder.
        diRegistry.registerFactory(nameShaper.shapeName(AdFormat.CSM, RewardedAdPresenter.class),
                RewardedPresenterBuilder.class, new PresenterBuilderFactory(module));
    }
}
