/*
 * Matches events that recur at a fixed interval after a starting count, using the repeated
 * placement's start and delta. Both matches and matchesCount subtract the start from the count,
 * then matchesInterval applies the name, params and modulo checks.
 */
package promo.handler.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

import s.a.f.j.a.a.e.placement.RepeatedPlacement;

public final class IntervalPlacementStrategy extends PlacementStrategy<RepeatedPlacement> {

    public IntervalPlacementStrategy(@NotNull RepeatedPlacement placement) {
        super(placement);
    }

    @Override
    public boolean matchesCount(@NotNull String eventName,
                                @Nullable Map<String, String> params,
                                int count, int addCount) {
        return matchesInterval(eventName, params, count + addCount - placement.startEventsCount);
    }

    @Override
    public boolean matches(@NotNull String eventName,
                           @Nullable Map<String, String> params,
                           int count) {
        return matchesInterval(eventName, params, count - placement.startEventsCount);
    }

    public final boolean matchesInterval(@NotNull String eventName,
                                         @Nullable Map<String, String> params,
                                         int eventCount) {
        // A zero delta never matches, which also keeps the modulo from dividing by zero. The
        // non-negative check is needed because Java's % gives zero for negative multiples such as
        // -5 % 5. Example: start 3, delta 5, count 13 gives 10, a match; count 2 gives -1, no
        // match.
        return matchesEventAndParams(eventName, params)
                && placement.deltaEventsCount != 0
                && eventCount >= 0
                && eventCount % placement.deltaEventsCount == 0;
    }

}
