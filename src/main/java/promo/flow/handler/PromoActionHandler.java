/*
 * Handler for a custom promo, registered under getActionId and run by PromoHandlerRegistry when a
 * promo's payload equals that id.
 */
package promo.flow.handler;

import promo.impl.CustomPromo;
import promo.flow.PromoFlowController;

public interface PromoActionHandler {
    String getActionId();

    void handle(CustomPromo customPromo, PromoFlowController.PromoCallbacks promoCallbacks);
}
