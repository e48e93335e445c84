package app.di.modules2

import android.app.Activity
import app.promo.flow2.FlowControllerHolder
import app.promo.flow2.RewardedPopupSetup
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/**
 * Any unbound parameter type fails when this first runs for an Activity, not when the module
 * loads.
 */
internal val PromoViewStateFactory: NoArgSimpleBindingKodein<Activity>.() -> RewardedPopupSetup = {
    // The holder is resolved before the registry that precedes it in the constructor
    val flowControllerHolder: FlowControllerHolder = instance()
    RewardedPopupSetup(
        instance(),
        flowControllerHolder,
        instance()
    )
}
