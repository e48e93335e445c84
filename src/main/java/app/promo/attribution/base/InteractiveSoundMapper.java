/*
 * Map function that reads from a BaseAttributionConfigFeature whether interactive onboarding sound
 * is on; AttributionStateMapper zips it into the model's sound flag.
 */
package app.promo.attribution.base;

import com.dradario.djit.promobase.data.model.attribution.BaseAttributionConfigFeature;

import io.reactivex.functions.Function;

public final class InteractiveSoundMapper implements Function {
    /**
     * Stateless singleton, so one instance serves every subscription.
     */
    public static final InteractiveSoundMapper INSTANCE;

    static {
        InteractiveSoundMapper interactiveSoundMapper = new InteractiveSoundMapper();
        INSTANCE = interactiveSoundMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BaseAttributionConfigFeature it = (BaseAttributionConfigFeature) p0;
        return it.getInteractiveObSoundEnabled();
    }
}
