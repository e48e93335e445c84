/*
 * Converts the promotional ad config into the AdConfig the ads setup uses. It copies the app id
 * and, for each of banner, interstitial, reward and native, the unit id with its enabled flag.
 */
package app.ads.advt.manager;

import app.promo.config.model.PromoAdvConfig;

import app.ads.config.AdConfig;
import app.ads.config.AdUnitConfig;
import app.ads.config.IntervalAdUnitConfig;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class ConsentMapper implements Function<PromoAdvConfig, AdConfig> {
    public final AdsSdkInitializer initializer;

    public ConsentMapper(AdsSdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final AdConfig apply(PromoAdvConfig obj) {
        AdsSdkInitializer initializer = this.initializer;
        PromoAdvConfig promoAdvConfig = (PromoAdvConfig) obj;
        k.g(initializer, "this$0");
        k.g(promoAdvConfig, "it");
        // Argument order is app id, banner, interstitial, reward, native. The interstitial alone
        // also carries the impressions limit, which is why it is built as an IntervalAdUnitConfig.
        return new AdConfig(promoAdvConfig.getAppId(), new AdUnitConfig(promoAdvConfig.getBannerId(), promoAdvConfig.getBannerEnabled()), new IntervalAdUnitConfig(promoAdvConfig.getInterstitialId(), promoAdvConfig.getInterstitialEnabled(), promoAdvConfig.getInterstitialImpressionsLimit()), new AdUnitConfig(promoAdvConfig.getRewardId(), promoAdvConfig.getRewardEnabled()), new AdUnitConfig(promoAdvConfig.getNativeId(), promoAdvConfig.getNativeEnabled()));
    }
}
