package app.banner.state;

import app.promo.config.model.PromoAdvConfig;

import x.a.d0.m;

import z.v.c.k;

public final class BannerFlagMapper implements m {
    public static final BannerFlagMapper INSTANCE = new BannerFlagMapper();

    @Override
    public final Object apply(Object obj) {
        k.g((PromoAdvConfig)obj, "it");
        // Only the banner enabled flag is taken from the config.
        return ((PromoAdvConfig)obj).bannerEnabled;
    }
}
