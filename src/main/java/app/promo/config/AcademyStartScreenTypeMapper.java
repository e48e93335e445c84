/*
 * Reads the start screen type from the academy start fields as a PromoPlacement, returning it
 * unchanged so the config alone decides the placement.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import app.promo.model.PromoPlacement;
import io.reactivex.functions.Function;

public final class AcademyStartScreenTypeMapper implements Function<AcademyStartConfigFeatureFields, PromoPlacement> {
    /**
     * Stateless, so one instance can be shared.
     */
    public static final AcademyStartScreenTypeMapper instance = new AcademyStartScreenTypeMapper();

    public AcademyStartScreenTypeMapper() {
    }

    @Override
    public final PromoPlacement apply(AcademyStartConfigFeatureFields academyStartConfigFeatureFields) {
        return academyStartConfigFeatureFields.getStartScreenType();
    }
}
