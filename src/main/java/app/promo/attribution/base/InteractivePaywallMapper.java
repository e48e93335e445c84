/*
 * Map function that takes the interactive onboarding paywall type out of a
 * BaseAttributionConfigFeature; AttributionStateMapper zips it in as the last value.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class InteractivePaywallMapper implements Function {
    public static final InteractivePaywallMapper INSTANCE;

    static {
        InteractivePaywallMapper interactivePaywallMapper = new InteractivePaywallMapper();
        INSTANCE = interactivePaywallMapper;
    }

    @Override
    public final Object apply(Object p0) {
        // Unchecked cast: a stream with any other element type fails here with ClassCastException.
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        return it.getInteractiveObPaywallType();
    }
}
