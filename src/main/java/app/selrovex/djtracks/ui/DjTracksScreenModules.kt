package app.selrovex.djtracks.ui

import org.kodein.di.generic.bind
import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource.ControllerSource
import org.kodein.di.Kodein
import org.kodein.di.generic.factory
import android.app.Activity
import app.premium.set.GetSessionUnlockedTracksAction
import app.premium.set.GetSessionUnlockedTracksFeature
import app.track.model2.MixerSource
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import player.track.PlayingHistoryFeature

object DjTracksScreenModules {
    val djTracksScreenModule = Kodein.Module("djTracksScreenModule") {
        // Each request builds new PlayerDependencies for the given lifecycle and controller.
        bind() from factory { params: Pair<Lifecycle, ControllerSource> ->
            PlayerDependenciesFactory(this, params)
        }
        // What the DJ tracks and search screens ask for under the names they use: the tracks
        // unlocked in this session and each deck's playing history (looked up with the deck
        // itself as the argument).
        bind<GetSessionUnlockedTracksAction>() with scoped<Activity>(r.a.a.q0.a_2).singleton {
            GetSessionUnlockedTracksFeature(instance(), instance("main"), instance("io"))
        }
        bind<PlayingHistoryFeature>() with factory { deck: ControllerSource.ControllerA ->
            factory<MixerSource, PlayingHistoryFeature>()(deck)
        }
        bind<PlayingHistoryFeature>() with factory { deck: ControllerSource.ControllerB ->
            factory<MixerSource, PlayingHistoryFeature>()(deck)
        }
    }
}
