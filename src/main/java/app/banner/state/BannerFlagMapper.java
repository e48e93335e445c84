/*
 * Extracts only the banner-enabled flag from the promotional ad config, so later steps see just
 * that Boolean; one stateless instance is shared.
 */
package app.banner.state;

import app.promo.config.model.PromoAdvConfig;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class BannerFlagMapper implements Function {
    public static final BannerFlagMapper INSTANCE = new BannerFlagMapper();

    @Override
    public final Object apply(Object obj) {
        k.g((PromoAdvConfig)obj, "it");
        return ((PromoAdvConfig)obj).getBannerEnabled();
    }
}
