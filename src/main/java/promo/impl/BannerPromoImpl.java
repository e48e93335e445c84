/*
 * Banner promo built from a promo config and a banner creative, with the position supplied by the
 * caller.
 */
package promo.impl;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

import app.creative.kind.BannerCreative;

public final class BannerPromoImpl extends BasePromo implements BannerPromo {

    public final int position;
    public final String adUnit;

    public BannerPromoImpl(@NotNull PromoConfig promoConfigData,
                           BannerCreative creative,
                           int position) {
        super(PromoType.BANNER, promoConfigData);
        this.position = position;
        // The ad unit holds the creative's banner image URL as is.
        adUnit = creative.bannerImageUrl;
    }

    @Override
    public String getAdUnit() {
        return adUnit;
    }

    @Override
    public int getPosition() {
        return position;
    }

}
