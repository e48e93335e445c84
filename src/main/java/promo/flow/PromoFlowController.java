/*
 * Base type for controllers that react to promo actions, plus the callbacks object they use to
 * report outcomes. handleAction tells the caller whether the controller consumed or ignored an
 * action. PromoCallbacks binds one promo config to one listener, so closed and failed-to-show
 * events always carry that config.
 */
package promo.flow;

import app.promo.action.PromoAction;
import app.promo.action.PromoActionListener;
import promo.Promo;
import z.v.c.Intrinsics;

public abstract class PromoFlowController {
    public static final class PromoCallbacks {
        public final PromoActionListener promoActionListener;
        public final Promo promoConfig;

        public PromoCallbacks(Promo promoConfig, PromoActionListener promoActionListener) {
            Intrinsics.g(promoConfig, "promoConfig");
            Intrinsics.g(promoActionListener, "promoActionListener");
            this.promoConfig = promoConfig;
            this.promoActionListener = promoActionListener;
        }

        public final void notifyPromoClosed() {
            this.promoActionListener.onPromoAction(PromoAction.PROMO_CLOSED, this.promoConfig);
        }

        public final void notifyPromoFailedToShow() {
            this.promoActionListener.onPromoAction(PromoAction.PROMO_FAILED_TO_SHOW, this.promoConfig);
        }
    }

    public enum PromoActionResult {
        ACTION_CONSUMED,
        ACTION_IGNORED
    }

    /**
     * Implementations return ACTION_IGNORED for actions or promo kinds they do not handle, as
     * PromoHandlerRegistry does for anything other than a CustomPromo impression.
     */
    public abstract PromoActionResult handleAction(PromoAction action, Promo promoConfig, PromoCallbacks callbacks);
}
