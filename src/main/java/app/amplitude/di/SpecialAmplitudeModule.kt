/*
 * Registers one shared SpecialAmplitudeStore as the SpecialAmplitudeFeature in a Kodein module,
 * resolving the repository by type and the two schedulers by the tags "io" and "main".
 */
package app.amplitude.di

import app.ads.check.SpecialAmplitudeFeature
import app.ads.check.SpecialAmplitudeStore
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

object SpecialAmplitudeModule {

    val module = Kodein.Module("specialAmplitudeModule") {
        bind<SpecialAmplitudeFeature>() with singleton {
            SpecialAmplitudeStore(
                specialAmplitudeEventsRepository = instance(),
                ioScheduler = instance("io"),
                mainScheduler = instance("main")
            )
        }
    }
}
