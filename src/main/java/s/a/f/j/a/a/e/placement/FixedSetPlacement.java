/*
 * Holds a placement's shared data together with a fixed list of event numbers, as an immutable
 * value whose equality, hash and text form cover both fields. Both fields must be non-null at
 * construction, and getData exposes the data part through Placement2.
 */
package s.a.f.j.a.a.e.placement;

import java.util.List;

import app.placement.Placement2;
import app.placement.PlacementData;
import kotlin.jvm.internal.Intrinsics;

public final class FixedSetPlacement implements Placement2 {

    public final PlacementData data;

    public final List<Integer> eventNumbers;

    public FixedSetPlacement(PlacementData data, List<Integer> eventNumbers) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(eventNumbers, "eventNumbers");
        this.data = data;
        // The caller's list is stored without a copy, so later changes to it show up in equals,
        // hashCode and toString.
        this.eventNumbers = eventNumbers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FixedSetPlacement) {
                FixedSetPlacement fixedSetPlacement = (FixedSetPlacement) obj;
                // Equal only when both data and the event number list match; List.equals is used,
                // so order and duplicates count.
                if (Intrinsics.areEqual((Object) this.data, (Object) fixedSetPlacement.data) && Intrinsics.areEqual((Object) this.eventNumbers, (Object) fixedSetPlacement.eventNumbers)) {
                    return true;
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
        int i = 0;
        // Data hash times 31 plus list hash, over the fields equals compares; e.g. data hash 2 and
        // list hash 5 give 67.
        int hashCode = (placementData != null ? placementData.hashCode() : 0) * 31;
        List<Integer> list = this.eventNumbers;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FixedSetPlacement(data=");
        builder.append(this.data);
        builder.append(", eventNumbers=");
        builder.append(this.eventNumbers);
        builder.append(")");
        return builder.toString();
    }
}
