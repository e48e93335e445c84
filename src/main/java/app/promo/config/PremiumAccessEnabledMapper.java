/*
 * Reads the premium access enable flag from its config feature and returns it as a Boolean,
 * unchanged.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.PremiumAccessConfigFeature;

import io.reactivex.functions.Function;

public final class PremiumAccessEnabledMapper implements Function<PremiumAccessConfigFeature, Boolean> {
    /**
     * Stateless, so the one instance can be shared.
     */
    public static final PremiumAccessEnabledMapper instance = new PremiumAccessEnabledMapper();

    public PremiumAccessEnabledMapper() {
    }

    @Override
    public final Boolean apply(PremiumAccessConfigFeature premiumAccessConfigFeature) {
        return premiumAccessConfigFeature.getEnable();
    }
}
