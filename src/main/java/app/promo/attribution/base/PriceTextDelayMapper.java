/*
 * Map function that reads the price text delay from a BaseAttributionConfigFeature;
 * OnboardingCombiner5 casts the zipped value to Long and stores it as a long.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class PriceTextDelayMapper implements Function {
    public static final PriceTextDelayMapper INSTANCE;

    static {
        PriceTextDelayMapper priceTextDelayMapper = new PriceTextDelayMapper();
        INSTANCE = priceTextDelayMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        // This is the third value of the zip in AttributionStateMapper, between the button text
        // and the with-comments flag.
        return it.getPriceTextDelay();
    }
}
