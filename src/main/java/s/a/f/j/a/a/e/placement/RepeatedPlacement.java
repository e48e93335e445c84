/*
 * Describes a placement by its shared data plus a starting event count and a step between counts,
 * as an immutable value compared, hashed and printed over all three fields. Only data is checked
 * for null; the two counts accept any int, including zero or negative values.
 */
package s.a.f.j.a.a.e.placement;

import app.placement.Placement2;
import app.placement.PlacementData;
import kotlin.jvm.internal.Intrinsics;

public final class RepeatedPlacement implements Placement2 {

    public final PlacementData data;

    public final int startEventsCount;

    public final int deltaEventsCount;

    public RepeatedPlacement(PlacementData data, int startEventsCount, int deltaEventsCount) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.startEventsCount = startEventsCount;
        this.deltaEventsCount = deltaEventsCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RepeatedPlacement) {
                RepeatedPlacement repeatedPlacement = (RepeatedPlacement) obj;
                // Equal only when data matches and both counts are the same, so placements that
                // differ only in start or step stay distinct.
                if (Intrinsics.areEqual((Object) this.data, (Object) repeatedPlacement.data)) {
                    if (this.startEventsCount == repeatedPlacement.startEventsCount) {
                        if (this.deltaEventsCount == repeatedPlacement.deltaEventsCount) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public PlacementData getData() {
        return this.data;
    }

    public int hashCode() {
        PlacementData placementData = this.data;
        // Folds the three fields with multiplier 31 in the order equals checks them; e.g. data
        // hash 1, start 3 and step 2 give ((1*31)+3)*31+2 = 1056, and large values wrap around in
        // int arithmetic.
        return ((((placementData != null ? placementData.hashCode() : 0) * 31) + this.startEventsCount) * 31) + this.deltaEventsCount;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RepeatedPlacement(data=");
        builder.append(this.data);
        builder.append(", startEventsCount=");
        builder.append(this.startEventsCount);
        builder.append(", deltaEventsCount=");
        builder.append(this.deltaEventsCount);
        builder.append(")");
        return builder.toString();
    }
}
