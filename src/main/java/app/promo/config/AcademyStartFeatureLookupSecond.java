/*
 * Resolves the academy start config to the fields for the user's current level, which comes from
 * the owning repository's level repository.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeature;
import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import io.reactivex.functions.Function;

public final class AcademyStartFeatureLookupSecond implements Function<AcademyStartConfigFeature, AcademyStartConfigFeatureFields> {
    public final AcademyStartRepository owner;

    public AcademyStartFeatureLookupSecond(AcademyStartRepository academyStartRepository) {
        this.owner = academyStartRepository;
    }

    @Override
    public final AcademyStartConfigFeatureFields apply(AcademyStartConfigFeature academyStartConfigFeature) {
        // Nothing is cached: every apply re-reads the level, so the fields chosen follow level
        // changes between emissions.
        return academyStartConfigFeature.getAcademyStartConfigFeature(this.owner.getChooseLevelRepository().getDjUserLevel());
    }
}
