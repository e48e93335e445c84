/*
 * Map function that reads the onboarding enabled flag from a BaseAttributionConfigFeature;
 * AttributionStateMapper zips it in as the first value.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class ObEnabledMapper implements Function {
    public static final ObEnabledMapper INSTANCE;

    static {
        ObEnabledMapper obEnabledMapper = new ObEnabledMapper();
        INSTANCE = obEnabledMapper;
    }

    @Override
    public final Object apply(Object p0) {
        // The value reaches OnboardingCombiner5 as a Boolean, which unboxes it.
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        return it.getObEnabled();
    }
}
