/*
 * Map function that reads the onboarding type string from a BaseAttributionConfigFeature;
 * AttributionOnboardingMapper hands that string to ObTypeResolver.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class ObTypeMapper implements Function {
    public static final ObTypeMapper INSTANCE;

    static {
        ObTypeMapper obTypeMapper = new ObTypeMapper();
        INSTANCE = obTypeMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        // An empty string here makes ObTypeResolver use the regular onboarding config's type
        // instead.
        return it.getObType();
    }
}
