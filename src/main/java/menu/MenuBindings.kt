/*
 * Groups the menu screen's dependencies: the binder that owns its connections, the premium and
 * subscription features, and the user-profile config holder.
 */
package menu

import app.promo.config.UserProfileConfigHolder
import app.purchase.premium.GetHasPremiumFeature
import app.subscription.mvi.SubscriptionView
import com.badoo.mvicore.binder.Binder

class MenuBindings(
    val binder: Binder,
    val hasPremiumFeature: GetHasPremiumFeature,
    @JvmField val openSubscriptionFeature: SubscriptionView,
    val promoUserProfileRepository: UserProfileConfigHolder
)
