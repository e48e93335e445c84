/*
 * Says whether the reask popup is enabled and which OnboardingType dialog it uses.
 */
package app.beltera

import app.promo.config.model.OnboardingType
import java.io.Serializable

data class ReaskPopupModel(val enabled: Boolean, val reaskDialogType: OnboardingType) : Serializable
