/*
 * Reads the exit button type from the academy start fields and returns the GuideStyle value as
 * stored, with no fallback for a missing value.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import app.promo.model.GuideStyle;
import io.reactivex.functions.Function;

public final class AcademyExitButtonTypeMapper implements Function<AcademyStartConfigFeatureFields, GuideStyle> {
    /**
     * Holds no state, so the shared instance can be reused.
     */
    public static final AcademyExitButtonTypeMapper instance = new AcademyExitButtonTypeMapper();

    public AcademyExitButtonTypeMapper() {
    }

    @Override
    public final GuideStyle apply(AcademyStartConfigFeatureFields academyStartConfigFeatureFields) {
        return academyStartConfigFeatureFields.getExitButtonType();
    }
}
