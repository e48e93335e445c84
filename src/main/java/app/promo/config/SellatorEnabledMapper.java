/*
 * Reads the sellator feature's enabled flag and returns it unchanged as a Boolean.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.SellatorFeature;

import io.reactivex.functions.Function;

public final class SellatorEnabledMapper implements Function<SellatorFeature, Boolean> {
    /**
     * Stateless, so one instance serves all uses.
     */
    public static final SellatorEnabledMapper instance = new SellatorEnabledMapper();

    public SellatorEnabledMapper() {
    }

    @Override
    public final Boolean apply(SellatorFeature sellatorFeature) {
        return sellatorFeature.getEnabled();
    }
}
