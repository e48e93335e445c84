/*
 * Registers a Kodein module that binds three types to stores built from the InternalOnLaunchScreen
 * instance and the Schedulers tagged "io" and "main". Every binding is a provider, so each lookup
 * runs its block again and returns a new store; the stores share only what the container returns
 * for the repository and the schedulers.
 */
package app.promo.launch

import app.promo.config.tracks.InternalOnLaunchScreen
import app.promo.launch.clicked.ClickedFeature
import app.promo.launch.clicked.ClickedStore
import app.promo.launch.shown.ShownFeature
import app.promo.launch.shown.ShownStore
import app.paywall.visibility.ShouldShowOnLaunchStore
import app.paywall.visibility.ShouldShowOnLaunchStoreImpl
import io.reactivex.Scheduler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

val onLaunchModule = Kodein.Module("onLaunchModule") {
    // Dependencies are fetched inside the block, so they are resolved each time a store is
    // requested, not when the module is installed.
    bind<ShouldShowOnLaunchStore>() with provider {
        val repository = instance<InternalOnLaunchScreen>()
        // The tag picks one of two Scheduler bindings: "io" is where the repository call runs and
        // "main" is where its completion is delivered.
        val ioScheduler = instance<Scheduler>(tag = "io")
        val mainScheduler = instance<Scheduler>(tag = "main")
        ShouldShowOnLaunchStoreImpl(
                promoOnLaunchScreenRepository = repository,
                ioScheduler = ioScheduler,
                mainScheduler = mainScheduler
        )
    }

    bind<ShownFeature>() with provider {
        val repository = instance<InternalOnLaunchScreen>()
        val ioScheduler = instance<Scheduler>(tag = "io")
        val mainScheduler = instance<Scheduler>(tag = "main")
        ShownStore(
                promoOnLaunchScreenRepository = repository,
                ioScheduler = ioScheduler,
                mainScheduler = mainScheduler
        )
    }

    bind<ClickedFeature>() with provider {
        val repository = instance<InternalOnLaunchScreen>()
        val ioScheduler = instance<Scheduler>(tag = "io")
        val mainScheduler = instance<Scheduler>(tag = "main")
        ClickedStore(
                promoOnLaunchScreenRepository = repository,
                ioScheduler = ioScheduler,
                mainScheduler = mainScheduler
        )
    }
}
