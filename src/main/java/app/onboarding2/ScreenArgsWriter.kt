/*
 * When invoked, writes the onboarding screen's arguments into a Bundle under fixed keys. The
 * content type is stored as its typeName string, while the reask model and the offer placement are
 * stored as Serializable.
 */
package app.onboarding2

import android.os.Bundle
import app.beltera.ReaskPopupModel
import app.premium.offer.OfferPlacement
import app.promo.config.model.OnboardingContentType

class ScreenArgsWriter(
    private val onboardingType: OnboardingContentType,
    private val reaskPopupModel: ReaskPopupModel,
    private val buttonText: String,
    private val priceTextDelay: Long,
    private val commentsFlag: Boolean,
    private val productFlag: OfferPlacement
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // Whoever reads these values must use these exact key strings and the matching getter
        // types.
        bundle.putString("KEY_TYPE", onboardingType.typeName)
        bundle.putSerializable("KEY_REASK_POPUP_MODEL", reaskPopupModel)
        bundle.putString("KEY_BUTTON_TEXT", buttonText)
        bundle.putLong("KEY_PRICE_TEXT_DELAY", priceTextDelay)
        bundle.putBoolean("KEY_COMMENTS_FLAG", commentsFlag)
        bundle.putSerializable("KEY_PRODUCT_FLAG", productFlag)
    }
}
