/*
 * Supplies a creator that builds a new PromoHandlerRegistry with no injected dependencies.
 */
package app.di.modules2

import android.app.Activity
import promo.flow.handler.PromoHandlerRegistry
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val ProfileStoreFactory: NoArgSimpleBindingKodein<Activity>.() -> PromoHandlerRegistry = {
    PromoHandlerRegistry()
}
