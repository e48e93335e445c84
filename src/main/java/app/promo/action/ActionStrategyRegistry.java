/*
 * Maps campaign ids to PromoAction values in one shared static LinkedHashMap; the lookup throws
 * IllegalStateException naming the id when no entry exists.
 */
package app.promo.action;

import java.util.LinkedHashMap;
import java.util.Map;

import promo.action.PromoAction;

public final class ActionStrategyRegistry {
    public static final ActionStrategyRegistry INSTANCE = null;

    public static final Map<String, PromoAction> strategies = new LinkedHashMap<>();

    /**
     * Callers get a non-null strategy or an exception, never a null result.
     */
    public static final PromoAction getStrategy(String campaignId) {
        PromoAction it = strategies.get(campaignId);
        if (it != null) {
            return it;
        }
        throw new IllegalStateException("There is no action strategy for campaign with id: " + campaignId);
    }
}
