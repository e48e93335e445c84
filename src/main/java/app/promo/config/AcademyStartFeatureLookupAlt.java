/*
 * Selects the academy start fields for the current user level, asking the owning repository's
 * level repository on each call.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeature;
import com.dradario.djit.promobase.data.model.academystart.AcademyStartConfigFeatureFields;

import io.reactivex.functions.Function;

public final class AcademyStartFeatureLookupAlt implements Function<AcademyStartConfigFeature, AcademyStartConfigFeatureFields> {
    public final AcademyStartRepository owner;

    public AcademyStartFeatureLookupAlt(AcademyStartRepository academyStartRepository) {
        this.owner = academyStartRepository;
    }

    @Override
    public final AcademyStartConfigFeatureFields apply(AcademyStartConfigFeature academyStartConfigFeature) {
        // Since the level lookup happens inside apply, each emission uses whatever level is
        // current at that moment, not the one at construction.
        return academyStartConfigFeature.getAcademyStartConfigFeature(this.owner.getChooseLevelRepository().getDjUserLevel());
    }
}
