/*
 * Rate request promo of native type, holding only the shared config fields from BasePromo.
 */
package promo.impl;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

public final class RateRequestPromoImpl extends BasePromo implements RateRequestPromo {

    public RateRequestPromoImpl(@NotNull PromoConfig promoConfigData) {
        super(PromoType.RATE_REQUEST_NATIVE, promoConfigData);
    }

}
