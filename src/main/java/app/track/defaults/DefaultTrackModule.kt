/*
 * Registers a Kodein binding that supplies the default-tracks repository.
 */
package app.track.defaults

import app.survey.defaulttracks.DefaultTracksRepository
import app.survey.defaulttracks.DefaultTracksRepositoryImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val defaultTrackModule = Kodein.Module("defaultTrackModule") {
    // Because of singleton, every lookup of DefaultTracksRepository returns one
    // DefaultTracksRepositoryImpl, whose three constructor arguments are resolved by type.
    bind<DefaultTracksRepository>() with singleton {
        DefaultTracksRepositoryImpl(
                instance(),
                instance(),
                instance()
        )
    }
}
