/*
 * Supplies a creator that builds a RecommendRateUsPopupInterceptor, resolving both constructor
 * arguments from the container by type.
 */
package app.di.modules2

import android.app.Activity
import app.promo.flow2.RecommendRateUsPopupInterceptor
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal val PromoInteractorFactory: NoArgSimpleBindingKodein<Activity>.() -> RecommendRateUsPopupInterceptor = {
    RecommendRateUsPopupInterceptor(instance(), instance())
}
