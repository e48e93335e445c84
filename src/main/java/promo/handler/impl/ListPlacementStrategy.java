/*
 * Matches events whose count appears in the fixed set placement's list of event numbers, once the
 * name and params also match.
 */
package promo.handler.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

import s.a.f.j.a.a.e.placement.FixedSetPlacement;

public final class ListPlacementStrategy extends PlacementStrategy<FixedSetPlacement> {

    public ListPlacementStrategy(@NotNull FixedSetPlacement placement) {
        super(placement);
    }

    @Override
    public boolean matchesCount(@NotNull String eventName,
                                @Nullable Map<String, String> params,
                                int count, int addCount) {
        // The count is tested as it will be after addCount more events. For example, count 4 with
        // addCount 1 matches when the list holds 5.
        return matchesValue(eventName, params, count + addCount);
    }

    @Override
    public boolean matches(@NotNull String eventName,
                           @Nullable Map<String, String> params,
                           int count) {
        return matchesValue(eventName, params, count);
    }

    public final boolean matchesValue(@NotNull String eventName,
                                      @Nullable Map<String, String> params,
                                      int eventCount) {
        // Only membership is tested, so duplicate entries in eventNumbers change nothing.
        return matchesEventAndParams(eventName, params)
                && (placement.eventNumbers.contains(eventCount));
    }

}
