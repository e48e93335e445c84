/*
 * Registers, in a DiRegistry, a factory that produces a BannerPresenterBuilder for CSM banner
 * presenters, built around the CSM module captured at construction.
 */
package app.banner.module;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class CsmPresenterRegistrar implements Consumer<DiRegistry> {

    public final BannerCsmModuleInterface csmModule;
    public final AdPresenterNameShaper nameShaper;

    public CsmPresenterRegistrar(BannerCsmModuleInterface csmModule, AdPresenterNameShaper nameShaper) {
        this.csmModule = csmModule;
        this.nameShaper = nameShaper;
    }

    @Override
    public void accept(DiRegistry diRegistry) {
        // The registration key comes from the name shaper applied to AdFormat.CSM and
        // BannerAdPresenter. Any later lookup must shape the name the same way to reach this
        // factory.
        diRegistry.registerFactory(
                nameShaper.shapeName(AdFormat.CSM, BannerAdPresenter.class),
                BannerPresenterBuilder.class,
                new BannerPresenterBuilderFactory(csmModule)
        );
    }
}
