/*
 * Supplies a creator for RewardedPopupInterceptor whose two constructor arguments are resolved by
 * their parameter types from the container.
 */
package app.di.modules2

import android.app.Activity
import app.promo.flow2.RewardedPopupInterceptor
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

val PromoPresenterFactory: NoArgSimpleBindingKodein<Activity>.() -> RewardedPopupInterceptor = {
    RewardedPopupInterceptor(instance(), instance())
}
