/*
 * Reads the enabled flag from the academy start fields and hands it back as a Boolean, unchanged.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import io.reactivex.functions.Function;

public final class AcademyStartEnabledMapper implements Function<AcademyStartConfigFeatureFields, Boolean> {
    /**
     * The mapper keeps no fields, so one instance can serve all callers.
     */
    public static final AcademyStartEnabledMapper instance = new AcademyStartEnabledMapper();

    public AcademyStartEnabledMapper() {
    }

    @Override
    public final Boolean apply(AcademyStartConfigFeatureFields academyStartConfigFeatureFields) {
        return academyStartConfigFeatureFields.getEnabled();
    }
}
