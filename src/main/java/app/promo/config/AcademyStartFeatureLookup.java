/*
 * Picks the academy start fields that match the current user level, which comes from the owning
 * repository's level repository.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeature;
import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import io.reactivex.functions.Function;

public final class AcademyStartFeatureLookup implements Function<AcademyStartConfigFeature, AcademyStartConfigFeatureFields> {
    public final AcademyStartRepository owner;

    public AcademyStartFeatureLookup(AcademyStartRepository academyStartRepository) {
        this.owner = academyStartRepository;
    }

    @Override
    public final AcademyStartConfigFeatureFields apply(AcademyStartConfigFeature academyStartConfigFeature) {
        // The level is read at apply time, not in the constructor, so a changed level affects
        // later emissions.
        return academyStartConfigFeature.getAcademyStartConfigFeature(this.owner.getChooseLevelRepository().getDjUserLevel());
    }
}
