/*
 * Builds count-based limit handlers. Each handler gets a persistent integer from the prefs factory
 * keyed "limit_counter_" plus the limit id, so id "x7" gives "limit_counter_x7". Limits that share
 * an id therefore share one count.
 */
package promo.mapper;

import java.util.Objects;

import app.limit.Limit;
import app.logging.Logger2;
import app.sdk.promo.persistence.PersistentValue;
import app.sdk.promo.persistence.PrefsFactory;
import app.promo.action.PromoAction;
import promo.limit.PromoCounterLimitHandler;
import z.v.c.Intrinsics;

public final class PromoLimitHandlerFactory {
    public final PromoCounterLimitHandler createLimitHandler(Limit limit, PromoAction targetPromoActionType, Logger2 logger, PrefsFactory prefsFactory) {
        String limitId = limit.limitId;
        Objects.requireNonNull(prefsFactory);
        Intrinsics.g(limitId, "limitId");
        PersistentValue<Integer> limitCountHolder = prefsFactory.createIntHolder("limit_counter_" + limitId);
        return new PromoCounterLimitHandler(limit, targetPromoActionType, logger, limitCountHolder);
    }
}
