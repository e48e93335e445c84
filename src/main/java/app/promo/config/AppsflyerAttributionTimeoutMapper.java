/*
 * Reads the attribution timeout setting from its config feature and returns the Integer as is; the
 * seconds unit comes only from the getter name, with no conversion here.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.attribution.AppsflyerAttributionTimeoutConfigFeature;

import io.reactivex.functions.Function;

public final class AppsflyerAttributionTimeoutMapper implements Function<AppsflyerAttributionTimeoutConfigFeature, Integer> {
    /**
     * Stateless, so one instance can be shared.
     */
    public static final AppsflyerAttributionTimeoutMapper instance = new AppsflyerAttributionTimeoutMapper();

    public AppsflyerAttributionTimeoutMapper() {
    }

    @Override
    public final Integer apply(AppsflyerAttributionTimeoutConfigFeature appsflyerAttributionTimeoutConfigFeature) {
        return appsflyerAttributionTimeoutConfigFeature.getAppsflyerAttributionTimeoutSeconds();
    }
}
