/*
 * Base for placement matching rules. Each subclass decides which counts match, and every one shown
 * here first requires the event name and parameters to match through matchesEventAndParams.
 */
package promo.handler.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.Map;

import app.placement.Placement2;

public abstract class PlacementStrategy<PlacementT extends Placement2> {

    public final PlacementT placement;

    public PlacementStrategy(@NotNull PlacementT placement) {
        this.placement = placement;
    }

    /**
     * Both subclasses here test count plus addCount, that is, the count as if addCount more events
     * had already occurred.
     */
    public abstract boolean matchesCount(@NotNull String eventName,
                                         @Nullable Map<String, String> params,
                                         int count,
                                         int addCount);

    public abstract boolean matches(@NotNull String eventName,
                                    @Nullable Map<String, String> params,
                                    int count);

    public final boolean matchesEventAndParams(@NotNull String occurredEventName,
                                               @Nullable Map<String, String> occurredEventParams) {
        String expectedEventName = placement.getData().eventName;
        Map<String, String> expectedEventParams = placement.getData().eventParams;
        if (expectedEventParams == null) {
            expectedEventParams = Collections.emptyMap();
        }
        if (occurredEventParams == null) {
            occurredEventParams = Collections.emptyMap();
        }
        // Null parameter maps count as empty. The occurred params must hold every expected key
        // with an equal value, and extra keys are ignored. Example: expected {screen=home} matches
        // occurred {screen=home, tab=1}, but not a null map.
        return occurredEventName.equals(expectedEventName)
                && occurredEventParams.entrySet().containsAll(expectedEventParams.entrySet());
    }

}
