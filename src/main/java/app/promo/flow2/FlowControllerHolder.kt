/*
 * Keeps promo callbacks by string key so that UI events arriving later can be routed back to the
 * flow that registered them. Each on-method looks the key up and does nothing when it is absent.
 * Entries leave the map only through unregister; clicking, closing or cancelling leaves them
 * registered.
 */
package app.promo.flow2

import app.promo.action.PromoAction
import promo.flow.PromoFlowController

class FlowControllerHolder {

    /**
     * Registering the same key again replaces the earlier callbacks.
     */
    val flowControllers = mutableMapOf<String, PromoFlowController.PromoCallbacks>()

    fun onPromoClicked(key: String) {
        flowControllers[key]?.let {
            it.promoActionListener.onPromoAction(
                PromoAction.PROMO_CLICKED,
                it.promoConfig
            )
            // The click is reported to the listener before the close notification.
            it.notifyPromoClosed()
        }
    }

    /** Reports the click and leaves the promo open and registered. */
    fun onPromoClickedWithoutClose(key: String) {
        flowControllers[key]?.let {
            it.promoActionListener.onPromoAction(PromoAction.PROMO_CLICKED, it.promoConfig)
        }
    }

    /** Reports the promo closed; the entry stays registered. */
    fun onPromoClosed(key: String) {
        flowControllers[key]?.notifyPromoClosed()
    }

    fun onPromoCanceled(key: String) {
        flowControllers[key]?.let {
            it.promoActionListener.onPromoAction(
                PromoAction.PROMO_CANCELED,
                it.promoConfig
            )
            it.notifyPromoClosed()
        }
    }


    fun register(key: String, flowController: PromoFlowController.PromoCallbacks) {
        flowControllers[key] = flowController
    }

    fun unregister(key: String) {
        flowControllers.remove(key)
    }
}
