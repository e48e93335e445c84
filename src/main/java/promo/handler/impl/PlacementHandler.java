/*
 * Adapts a placement to the PromoHandler contract. The constructor picks a matching strategy from
 * the ordinal of the placement's type, and both matching methods pass their arguments to that
 * strategy unchanged. The event name is read once, at construction.
 */
package promo.handler.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.placement.Placement2;
import s.a.f.j.a.a.e.placement.FixedSetPlacement;
import s.a.f.j.a.a.e.placement.RepeatedPlacement;
import promo.handler.PromoHandler;

public final class PlacementHandler implements PromoHandler {

    public final Placement2 placement;
    public final String eventName;
    /**
     * Set once in the constructor, and its placement is the same object as the placement field.
     */
    public final PlacementStrategy<?> strategy;

    public PlacementHandler(@NotNull Placement2 placement) {
        this.placement = placement;
        eventName = placement.getData().eventName;
        // Ordinal 0 selects the fixed set list strategy and ordinal 1 the repeated interval
        // strategy; any other ordinal throws, so a new placement type needs a branch here. Each
        // cast assumes the placement object's class matches its type; otherwise it fails with
        // ClassCastException.
        int ordinal = placement.getData().placementType.ordinal();
        PlacementStrategy<?> placementStrategy;
        if (ordinal == 0) {
            placementStrategy = new ListPlacementStrategy((FixedSetPlacement) placement);
        } else if (ordinal == 1) {
            placementStrategy = new IntervalPlacementStrategy((RepeatedPlacement) placement);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        strategy = placementStrategy;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public boolean matchesEvent(@NotNull String eventName,
                                @Nullable Map<String, String> params,
                                int eventCount) {
        return strategy.matches(eventName, params, eventCount);
    }

    @Override
    public boolean matchesEventCount(@NotNull String eventName,
                                     @Nullable Map<String, String> params,
                                     int eventCount,
                                     int addCount) {
        return strategy.matchesCount(eventName, params, eventCount, addCount);
    }

    @Override
    public Placement2 getPlacement() {
        return placement;
    }

}
