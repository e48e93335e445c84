/*
 * Extracts the close delay from the per-level academy start fields as a Long, passed through with
 * no unit conversion or default.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import io.reactivex.functions.Function;

public final class AcademyCloseDelayMapper implements Function<AcademyStartConfigFeatureFields, Long> {
    /**
     * Stateless, so this one instance can be shared.
     */
    public static final AcademyCloseDelayMapper instance = new AcademyCloseDelayMapper();

    public AcademyCloseDelayMapper() {
    }

    @Override
    public final Long apply(AcademyStartConfigFeatureFields academyStartConfigFeatureFields) {
        return academyStartConfigFeatureFields.getCloseDelay();
    }
}
