package app.di.modules2

import android.app.Activity
import promo.flow.handler.PromoHandlerRegistry
import org.kodein.di.bindings.SimpleBindingKodein

/**
 * Needs no dependencies, so each Activity scope gets its own new registry on first request.
 */
val ProfileStoreFactory: SimpleBindingKodein<Activity>.() -> PromoHandlerRegistry = {
    PromoHandlerRegistry()
}
