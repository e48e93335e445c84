/*
 * Builds the PlayerBridge for one deck from a Kodein binding scope, the host lifecycle and the
 * deck's mixer source. Each branch makes its own Binder tied to that lifecycle, then resolves the
 * open-file and position features keyed by a screen type derived from the source, and the scratch
 * and TorvaTo features keyed by the source itself. Academy decks get a JogTorvaToPresenter that
 * also takes the practice step store; controller decks get a PlayScreenBinder that also takes the
 * sync tracker and the track-mixed feature.
 */
package app.deck.player

import androidx.lifecycle.Lifecycle
import app.analytics.sync.SyncTracker
import app.torvato.TorvaToFeature
import app.deck.position.PositionFeature
import app.player.event.PlayerEventSource
import app.player.jog.JogTorvaToPresenter
import app.playscreen.torvato.PlayScreenBinder
import app.practice.step.PracticeCurrentStepStore
import app.track.model2.MixerSource
import app.track.model2.ScreenType as PlayerType
import app.dradelix.TrackMixedFeature
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import player.reverse.ScratchFeature

// Builds the deck's player bridge from the host lifecycle and the mixer source.
object DeckFeatureFactory: (BindingKodein<*>, Pair<Lifecycle, MixerSource>) -> PlayerBridge {
    override fun invoke(scope: BindingKodein<*>, pair: Pair<Lifecycle, MixerSource>): PlayerBridge {
        val featureScreen = com.facebook.login.t_2.B0(pair.second)
        // AcademySource gets a JogTorvaToPresenter; any other source is cast to ControllerSource,
        // and a new MixerSource subtype would throw ClassCastException there.
        return when (val source = pair.second) {
            is MixerSource.AcademySource -> {
                // StartStopBinderLifecycle connects the binder's bindings when the lifecycle
                // starts and disconnects them when it stops, so the bridge only works while the
                // host is started.
                val binder = Binder(StartStopBinderLifecycle(pair.first))
                // featureScreen, not the source, is the factory argument here and for the position
                // feature, so sources that give the same screen type pass the same key.
                val openFileFeature = scope.factory<PlayerType, PlayerEventSource>().invoke(featureScreen)
                val playPositionFeature = scope.factory<PlayerType, PositionFeature>().invoke(featureScreen)
                val scratchFeature = scope.factory<MixerSource, ScratchFeature>().invoke(source)
                val torvaToFeature = scope.factory<MixerSource, TorvaToFeature>().invoke(source)
                // Resolved with instance(), which takes no argument, unlike the per-screen and
                // per-source factories above.
                val practiceStore = scope.instance<PracticeCurrentStepStore>()
                JogTorvaToPresenter(binder,
                    playPositionFeature,
                    openFileFeature,
                    scratchFeature,
                    torvaToFeature,
                    practiceStore
                )
            }
            else -> {
                val binder = Binder(StartStopBinderLifecycle(pair.first))
                val controllerSource = source as MixerSource.ControllerSource
                val openFileFeature = scope.factory<PlayerType, PlayerEventSource>().invoke(featureScreen)
                val playPositionFeature = scope.factory<PlayerType, PositionFeature>().invoke(featureScreen)
                val scratchFeature = scope.factory<MixerSource, ScratchFeature>().invoke(source)
                val torvaToFeature = scope.factory<MixerSource, TorvaToFeature>().invoke(source)
                // The controller branch resolves these two shared instances, which the academy
                // branch never asks for.
                val syncTracker = scope.instance<SyncTracker>()
                val trackMixedFeature = scope.instance<TrackMixedFeature>()
                // Only this branch passes the source on, as the ControllerSource obtained by the
                // cast above.
                PlayScreenBinder(binder,
                    playPositionFeature,
                    controllerSource,
                    openFileFeature,
                    scratchFeature,
                    torvaToFeature,
                    syncTracker,
                    trackMixedFeature
                )
            }
        }
    }

}
