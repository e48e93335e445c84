package app.selrovex.djtracks.ui

import org.kodein.di.generic.bind
import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource.ControllerSource
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

object DjTracksScreenModules {
    val djTracksScreenModule = Kodein.Module("djTracksScreenModule") {
        // Each request builds new PlayerDependencies for the given lifecycle and controller.
        bind() from factory { params: Pair<Lifecycle, ControllerSource> ->
            PlayerDependenciesFactory(this, params)
        }
    }
}
