/*
 * Contract for a limit on one promo action type: check whether it is reached, record an
 * occurrence, and reset when the limit allows it.
 */
package promo.limit;

import app.promo.action.PromoAction;

public interface PromoLimitHandler {
    PromoAction getTargetPromoActionType();

    boolean isLimitReached();

    void recordAction();

    void resetIfEnabled();
}
