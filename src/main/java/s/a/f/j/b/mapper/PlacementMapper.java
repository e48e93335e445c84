/*
 * Copies a placement entity's id, name, slug, event name and event parameters into PlacementData,
 * translating its type by ordinal.
 */
package s.a.f.j.b.mapper;

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity;

import app.placement.PlacementData;
import app.placement.PlacementType2;
import kotlin.NoWhenBranchMatchedException;

public final class PlacementMapper {

    public final PlacementData mapPlacementData(PlacementEntity placementEntity) {
        String id = placementEntity.getId();
        String name = placementEntity.getName();
        String slug = placementEntity.getSlug();
        // Ordinal 0 gives FIXED_SET and 1 gives REPEATED, so the entity enum's constant order must
        // match; any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = placementEntity.getType().ordinal();
        PlacementType2 placementType;
        if (ordinal == 0) {
            placementType = PlacementType2.FIXED_SET;
        } else if (ordinal == 1) {
            placementType = PlacementType2.REPEATED;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return new PlacementData(id, name, slug, placementType, placementEntity.getEventName(), placementEntity.getEventParams());
    }
}
