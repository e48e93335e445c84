/*
 * Maps the academy start config to the fields for the current user level, taken from the owning
 * repository's level repository.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeature;
import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import io.reactivex.functions.Function;

public final class AcademyStartFeatureLookupThird implements Function<AcademyStartConfigFeature, AcademyStartConfigFeatureFields> {
    public final AcademyStartRepository owner;

    public AcademyStartFeatureLookupThird(AcademyStartRepository academyStartRepository) {
        this.owner = academyStartRepository;
    }

    @Override
    public final AcademyStartConfigFeatureFields apply(AcademyStartConfigFeature academyStartConfigFeature) {
        // The level is fetched anew on each apply rather than stored, so later emissions see a
        // changed level.
        return academyStartConfigFeature.getAcademyStartConfigFeature(this.owner.getChooseLevelRepository().getDjUserLevel());
    }
}
