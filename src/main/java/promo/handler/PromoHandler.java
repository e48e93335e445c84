/*
 * Contract for testing an occurred event's name, parameters and running count against one
 * placement, and for exposing that placement and its event name.
 */
package promo.handler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

import app.placement.Placement2;

public interface PromoHandler {

    String getEventName();

    boolean matchesEvent(@NotNull String eventName,
                         @Nullable Map<String, String> params,
                         int eventCount);

    /**
     * Same test as matchesEvent, but with addCount added to the count before matching.
     */
    boolean matchesEventCount(@NotNull String eventName,
                              @Nullable Map<String, String> params,
                              int eventCount,
                              int addCount);

    Placement2 getPlacement();

}
