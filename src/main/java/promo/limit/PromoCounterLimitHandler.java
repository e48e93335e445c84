/*
 * Counts occurrences of one promo action in a persistent integer and treats the limit as reached
 * once the count reaches the limit value. recordAction adds one and reset stores zero. Each change
 * is logged at verbose level with the action, the limit id and name, and the new value.
 */
package promo.limit;

import app.limit.Limit;
import app.logging.Logger2;
import app.sdk.promo.persistence.PersistentValue;
import app.promo.action.PromoAction;
import z.v.c.Intrinsics;

public final class PromoCounterLimitHandler extends BasePromoLimitHandler {
    public final PersistentValue<Integer> limitCountHolder;

    public PromoCounterLimitHandler(Limit limit, PromoAction targetPromoActionType, Logger2 logger, PersistentValue<Integer> limitCountHolder) {
        super(limit, targetPromoActionType, logger);
        Intrinsics.g(limit, "limit");
        Intrinsics.g(targetPromoActionType, "targetPromoActionType");
        Intrinsics.g(logger, "logger");
        Intrinsics.g(limitCountHolder, "limitCountHolder");
        this.limitCountHolder = limitCountHolder;
    }

    public final void log(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(message);
        builder.append(" counter for promo action ");
        builder.append(this.targetPromoActionType);
        builder.append(' ');
        builder.append("for limit with id '");
        builder.append(this.limit.limitId);
        builder.append("' and name '");
        builder.append(this.limit.limitName);
        builder.append("'. ");
        builder.append("Current value: ");
        // The holder is read after the update, so the log shows the value that recordAction or
        // reset has just stored.
        String text = builder.append(this.limitCountHolder.getValue().intValue()).toString();
        Intrinsics.g(text, "message");
        this.logger.verbose("PromoLimitHandler", text);
    }

    @Override // promo.limit.PromoLimitHandler
    public boolean isLimitReached() {
        // The check is count >= limitValue. With limitValue 3, counts 0 to 2 allow the action and
        // 3 blocks it. A limitValue of 0 or less makes the limit reached from the start.
        return this.limitCountHolder.getValue().intValue() >= this.limit.limitValue;
    }

    @Override // promo.limit.PromoLimitHandler
    public void recordAction() {
        // The new value is built from the stored one. For example, 2 becomes 3, which with
        // limitValue 3 turns isLimitReached true.
        this.limitCountHolder.setValue(Integer.valueOf(this.limitCountHolder.getValue().intValue() + 1));
        log("Incremented");
    }

    @Override // promo.limit.BasePromoLimitHandler
    public void reset() {
        // After a reset, isLimitReached is false again unless limitValue is 0 or less.
        this.limitCountHolder.setValue(0);
        log("Reset");
    }
}
