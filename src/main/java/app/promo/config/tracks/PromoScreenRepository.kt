/*
 * Groups the promo lookup, the billing check and a private preferences store that promo screen
 * handlers share.
 */
package app.promo.config.tracks

import android.content.Context
import app.conditions.ConditionCheck
import app.config.helper.PromoManager
import prefs.PrefsHolderFactory

class PromoScreenRepository(
    context: Context,
    val configHelper: PromoManager,
    val billingController: ConditionCheck
) {
    val promoPrefs = PrefsHolderFactory(
        context.getSharedPreferences(
            "st_prefs",
            Context.MODE_PRIVATE
        )
    )
}
