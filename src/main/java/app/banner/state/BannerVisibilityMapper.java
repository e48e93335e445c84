/*
 * Combines a fixed banner-enabled flag with each premium-access value to produce a Loaded
 * visibility effect.
 */
package app.banner.state;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class BannerVisibilityMapper implements Function {
    public final Boolean bannerEnabled;

    public BannerVisibilityMapper(Boolean bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean bannerEnabled = this.bannerEnabled;
        Boolean isPurchased = (Boolean)obj;
        k.g(bannerEnabled, "$bannerEnabled");
        k.g(isPurchased, "it");
        // The banner shows only when it is enabled and not purchased. Enabled with no purchase
        // gives true; a purchase or a disabled banner gives false.
        return new ShouldShowBannerViewEffect.Loaded(bannerEnabled && isPurchased == false);
    }
}
