/*
 * Holds an AnalyticsSender and a fixed map from three promo actions to analytics event names. The
 * class itself sends nothing.
 */
package app.analytics.config;

import java.util.Map;

import app.analytics5.AnalyticsSender;
import app.promo.action.PromoAction;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import z.v.c.k;

public final class PromoEventTracker {

  /**
   * The Companion holds no state, so this shared instance carries nothing.
   */
  public static final Companion Companion = new Companion(null);

  public final AnalyticsSender analyticsSender;

  // Event names per promo action; a canceled promo is reported as closed
  public final Map<PromoAction, String> promoEventNames = z.p.h.L(
        new Pair<>(PromoAction.PROMO_IMPRESSION, "PROMO_IMPRESSION"),
        new Pair<>(PromoAction.PROMO_CLICKED, "PROMO_CLICKED"),
        new Pair<>(PromoAction.PROMO_CANCELED, "PROMO_CLOSED")
      );

  public PromoEventTracker(AnalyticsSender analyticsSender) {
    k.g(analyticsSender, "analyticsSender");
    this.analyticsSender = analyticsSender;
  }

  /**
   * The marker constructor argument is ignored, which is why null can be passed.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
