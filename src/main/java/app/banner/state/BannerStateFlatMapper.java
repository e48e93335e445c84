/*
 * For each banner-enabled flag, switches to the stream of premium-access updates and maps each
 * update to a banner visibility effect. Visibility therefore follows both the config flag and
 * later purchase changes.
 */
package app.banner.state;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import z.v.c.k;

public final class BannerStateFlatMapper implements Function<Object, Observable<ShouldShowBannerViewEffect>> {
    public final ShouldShowBannerFeatureImpl.LoadBannerEffects effects;

    public BannerStateFlatMapper(ShouldShowBannerFeatureImpl.LoadBannerEffects effects) {
        this.effects = effects;
    }

    @Override
    public final Observable<ShouldShowBannerViewEffect> apply(Object obj) {
        ShouldShowBannerFeatureImpl.LoadBannerEffects effects = this.effects;
        Boolean bannerEnabled = (Boolean)obj;
        k.g(effects, "this$0");
        k.g(bannerEnabled, "bannerEnabled");
        // The flag is captured in a new BannerVisibilityMapper on each call, so every premium
        // update in that inner stream is judged against the flag that started it.
        return effects.getInAppRepository().observePremiumAccess().map(new BannerVisibilityMapper(bannerEnabled));
    }
}
