/*
 * Common contract for a promo: its type, name, priority and parameters, plus the event handlers
 * and limit handlers attached to it.
 */
package promo;

import com.dradario.custompromos.promos.promo.PromoType;

import java.util.List;
import java.util.Map;

import promo.handler.PromoHandler;
import promo.limit.PromoLimitHandler;

public interface Promo {

    PromoType getPromoType();

    String getName();

    List<PromoHandler> getHandlers();

    int getPriority();

    Map<String, String> getParams();

    List<PromoLimitHandler> getLimitHandlers();
}
