/*
 * Flow controller that dispatches custom promos to registered handlers. Handlers are kept in a map
 * by action id. On an impression of a CustomPromo, the promo's payload selects the handler, which
 * receives the promo and its callbacks. Every other action, and every other promo type, is ignored
 * and returned as ACTION_IGNORED.
 */
package promo.flow.handler;

import java.util.HashMap;
import java.util.Map;

import app.promo.action.PromoAction;
import promo.Promo;
import promo.impl.CustomPromo;
import promo.flow.PromoFlowController;

import z.v.c.Intrinsics;

public final class PromoHandlerRegistry extends PromoFlowController {
    public final Map<String, PromoActionHandler> handlers = new HashMap();

    @Override // promo.flow.PromoFlowController
    public PromoFlowController.PromoActionResult handleAction(PromoAction promoAction, Promo promoConfig, PromoFlowController.PromoCallbacks flowController) {
        PromoFlowController.PromoActionResult promoActionResult;
        Intrinsics.g(promoAction, "promoAction");
        Intrinsics.g(promoConfig, "promoConfig");
        Intrinsics.g(flowController, "flowController");
        PromoFlowController.PromoActionResult promoActionResult2 = PromoFlowController.PromoActionResult.ACTION_IGNORED;
        // Both conditions must hold, a CustomPromo and a PROMO_IMPRESSION action; otherwise the
        // ACTION_IGNORED default set above is returned.
        if (promoConfig instanceof CustomPromo) {
            if (promoAction == PromoAction.PROMO_IMPRESSION) {
                CustomPromo promo = (CustomPromo) promoConfig;
                // A payload with no matching entry gives ACTION_IGNORED without calling any
                // handler.
                PromoActionHandler promoActionHandler = this.handlers.get(promo.getPayload());
                if (promoActionHandler != null) {
                    promoActionHandler.handle(promo, flowController);
                    promoActionResult = PromoFlowController.PromoActionResult.ACTION_CONSUMED;
                } else {
                    promoActionResult = PromoFlowController.PromoActionResult.ACTION_IGNORED;
                }
                promoActionResult2 = promoActionResult;
            }
        }
        return promoActionResult2;
    }

    public final void registerHandler(PromoActionHandler handler) {
        Intrinsics.g(handler, "handler");
        // Registering a second handler with the same action id replaces the first, because map put
        // overwrites the entry.
        this.handlers.put(handler.getActionId(), handler);
    }
}
