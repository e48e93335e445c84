/*
 * Implements a Bundle-writing function that stores the reask popup model, offer placement, sound
 * flag and paywall type under fixed string keys. Any code that reads the Bundle must use these
 * same keys.
 */
package app.onboarding.interactive

import android.os.Bundle
import app.beltera.ReaskPopupModel
import app.premium.offer.OfferPlacement

class ReaskPopupArgsWriter(
    private val reaskPopupModel: ReaskPopupModel,
    private val product: OfferPlacement,
    private val soundFlag: Boolean,
    private val paywallType: String
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // The model and placement go in through putSerializable, so both types must be
        // Serializable for this call to compile.
        bundle.putSerializable(
            "KEY_REASK_POPUP_MODEL",
            reaskPopupModel
        )
        bundle.putSerializable(
            "KEY_PRODUCT_FLAG",
            product
        )
        bundle.putBoolean(
            "KEY_SOUND_FLAG",
            soundFlag
        )
        bundle.putString(
            "KEY_PAYWALL_TYPE_FLAG",
            paywallType
        )
    }
}
