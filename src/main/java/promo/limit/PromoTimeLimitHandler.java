/*
 * Time-based limit that stores the wall-clock time of the last target action. The limit counts as
 * reached until more than the limit value in seconds has passed since then. recordAction stores
 * the current time and reset stores zero. Each change is logged at verbose level with the action,
 * the limit id and name, and the stored time.
 */
package promo.limit;

import java.util.concurrent.TimeUnit;

import app.limit.Limit;
import app.logging.Logger2;
import app.sdk.promo.persistence.PersistentValue;
import app.promo.action.PromoAction;
import z.v.c.Intrinsics;

public final class PromoTimeLimitHandler extends BasePromoLimitHandler {
    public final PersistentValue<Long> lastActionTimeHolder;
    public final long limitMillis;

    public PromoTimeLimitHandler(Limit limit, PromoAction targetPromoActionType, Logger2 logger, PersistentValue<Long> lastTargetActionTimeHolder) {
        super(limit, targetPromoActionType, logger);
        Intrinsics.g(limit, "limit");
        Intrinsics.g(targetPromoActionType, "targetPromoActionType");
        Intrinsics.g(logger, "logger");
        Intrinsics.g(lastTargetActionTimeHolder, "lastTargetActionTimeHolder");
        this.lastActionTimeHolder = lastTargetActionTimeHolder;
        // limitValue is read as seconds. For example, 60 becomes 60000 ms.
        this.limitMillis = TimeUnit.SECONDS.toMillis(limit.limitValue);
    }

    public final void log(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(message);
        builder.append(" last action time for promo action '");
        builder.append(this.targetPromoActionType);
        builder.append("' ");
        builder.append("for limit with id '");
        builder.append(this.limit.limitId);
        builder.append("' and name '");
        builder.append(this.limit.limitName);
        builder.append("'. ");
        builder.append("Current value: ");
        String text = builder.append(this.lastActionTimeHolder.getValue().longValue()).toString();
        Intrinsics.g(text, "message");
        this.logger.verbose("PromoLimitHandler", text);
    }

    @Override // promo.limit.PromoLimitHandler
    public boolean isLimitReached() {
        // The check is elapsed <= limitMillis. With a 60 s limit and an action at 1000 ms, the
        // limit stays reached up to 61000 ms inclusive. After reset the stored time is 0, so
        // elapsed time equals the current epoch time and the limit is not reached. Because both
        // values come from System.currentTimeMillis, changing the device clock moves the result.
        return System.currentTimeMillis() - this.lastActionTimeHolder.getValue().longValue() <= this.limitMillis;
    }

    @Override // promo.limit.PromoLimitHandler
    public void recordAction() {
        // The time is stored in epoch milliseconds, the same unit isLimitReached compares against.
        this.lastActionTimeHolder.setValue(Long.valueOf(System.currentTimeMillis()));
        log("Updated");
    }

    @Override // promo.limit.BasePromoLimitHandler
    public void reset() {
        this.lastActionTimeHolder.setValue(0L);
        log("Reset");
    }
}
