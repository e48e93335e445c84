/*
 * Registers the two Selrovex tab features as Kodein singletons. Each is built once per container,
 * the first time it is requested.
 */
package s.a.h.selrovex.di

import app.promo.config.SelrovexTabsConfigHolder
import promo.selrovex.enabledtabs.EnabledTabsFeature
import promo.selrovex.enabledtabs.PromoSelrovexTabsFeature
import app.item.map.SelectedSelrovexTabFeature
import app.item.map.SelectedSelrovexTabFeatureImpl
import io.reactivex.Scheduler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val selrovexModule = Kodein.Module("selrovexModule") {
  // Each constructor takes the config holder, then the "main" scheduler, then the "io" one. The
  // tags decide which bound Scheduler goes to each parameter.
  bind<SelectedSelrovexTabFeature>() with singleton {
    SelectedSelrovexTabFeatureImpl(instance<SelrovexTabsConfigHolder>(), instance<Scheduler>("main"), instance<Scheduler>("io"))
  }
  bind<EnabledTabsFeature>() with singleton {
    PromoSelrovexTabsFeature(instance<SelrovexTabsConfigHolder>(), instance<Scheduler>("main"), instance<Scheduler>("io"))
  }
}
