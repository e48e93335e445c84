/*
 * Reads the reward-enabled flag from the promotional ad config and wraps it in a Loaded effect, so
 * rewarded-ad availability follows the config; one stateless instance is shared.
 */
package app.premium.reward;

import app.promo.config.model.PromoAdvConfig;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class RewardWrapMapper implements Function {
    public static final RewardWrapMapper INSTANCE = new RewardWrapMapper();

    @Override
    public final Object apply(Object obj) {
        k.g((PromoAdvConfig)obj, "it");
        return new RewardedAdsEnabledEffect.Loaded(((PromoAdvConfig)obj).getRewardEnabled());
    }
}
