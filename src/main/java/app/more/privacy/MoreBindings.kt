/*
 * Groups the binder, the privacy-settings feature, the consent effects contract and the support
 * action that MoreFragment gets from the menuMoreModule factory.
 */
package app.more.privacy

import com.badoo.mvicore.binder.Binder
import app.premium.map.HasPrivacySettingsFeature
import app.consent.effects.ConsentEffectsContract
import app.support.email.SupportAction

class MoreBindings(
    val binder: Binder,
    val hasPrivacySettingsFeature: HasPrivacySettingsFeature,
    val openPrivacySettingsFeature: ConsentEffectsContract,
    val contactSupportOpener: SupportAction
)
