/*
 * Base for limit handlers that track one promo action type against a Limit. It keeps the limit,
 * action type and logger for subclasses. resetIfEnabled calls the subclass reset only when the
 * limit is flagged to reset on app update.
 */
package promo.limit;

import app.limit.Limit;
import app.logging.Logger2;
import app.promo.action.PromoAction;
import z.v.c.Intrinsics;

public abstract class BasePromoLimitHandler implements PromoLimitHandler {
    public final Limit limit;
    public final Logger2 logger;
    public final PromoAction targetPromoActionType;

    public BasePromoLimitHandler(Limit limit, PromoAction targetPromoActionType, Logger2 logger) {
        Intrinsics.g(limit, "limit");
        Intrinsics.g(targetPromoActionType, "targetPromoActionType");
        Intrinsics.g(logger, "logger");
        this.limit = limit;
        this.targetPromoActionType = targetPromoActionType;
        this.logger = logger;
    }

    @Override // promo.limit.PromoLimitHandler
    public PromoAction getTargetPromoActionType() {
        return this.targetPromoActionType;
    }

    @Override // promo.limit.PromoLimitHandler
    public final void resetIfEnabled() {
        // With resetOnAppUpdate false, the stored count or time is left unchanged.
        if (this.limit.resetOnAppUpdate) {
            reset();
        }
    }

    public abstract void reset();
}
