/*
 * Flattens the ad feature's app id and its banner, interstitial, rewarded video and native banner
 * settings into one PromoAdvConfig.
 */
package app.promo.config;

import com.dradario.advt.promo.feature.AdConfigFeature;

import app.promo.config.model.PromoAdvConfig;

import io.reactivex.functions.Function;

public final class AdConfigMapper implements Function<AdConfigFeature, PromoAdvConfig> {
    public static final AdConfigMapper instance = new AdConfigMapper();

    public AdConfigMapper() {
    }

    @Override
    public final PromoAdvConfig apply(AdConfigFeature adConfigFeature) {
        // Arguments are positional: app id, then id and enabled for each ad kind, with the
        // interstitial impressions limit after its enabled flag, and they must follow
        // PromoAdvConfig's constructor order.
        return new PromoAdvConfig(adConfigFeature.getAppId(), adConfigFeature.getBannerConfig().getId(), adConfigFeature.getBannerConfig().getEnabled(), adConfigFeature.getInterstitialConfig().getId(), adConfigFeature.getInterstitialConfig().getEnabled(), adConfigFeature.getInterstitialConfig().getImpressionsLimit(), adConfigFeature.getRewardedVideoConfig().getId(), adConfigFeature.getRewardedVideoConfig().getEnabled(), adConfigFeature.getNativeBannerConfig().getId(), adConfigFeature.getNativeBannerConfig().getEnabled());
    }
}
