/*
 * Wires the play screen's input streams into its features through an MVICore Binder. In start,
 * deck jog events become scratch start, rate and stop events. The same jog stream is bound a
 * second time so that only a clear event reaches the mixed-track feature, as a mix-changed action.
 * Tap actions go straight to the torvato feature. Beat analytics events go to a TorvaToTapLogger
 * built with this instance, whose player and deckAnalytics are public @JvmField properties.
 */
package app.playscreen.torvato

import app.analytics.sync.SyncTracker
import app.torvato.TorvaToAction
import app.torvato.TorvaToFeature
import app.deck.player.DeckEvent
import app.deck.player.TorvaToAnalyticsEvent
import app.deck.player.PlayerBridge
import app.deck.position.PositionFeature
import app.player.event.OpenFileState
import app.player.event.PlayerEventSource
import app.track.model2.MixerSource
import app.dradelix.TrackMixedAction
import app.dradelix.TrackMixedFeature
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import player.reverse.ScratchEvent
import player.reverse.ScratchFeature
import io.reactivex.Observable

class PlayScreenBinder(
    binder: Binder,
    playPositionFeature: PositionFeature,
    @JvmField val player: MixerSource,
    openFileFeature: PlayerEventSource,
    private val scratchFeature: ScratchFeature,
    private val torvaToFeature: TorvaToFeature,
    @JvmField val deckAnalytics: SyncTracker,
    private val trackMixedFeature: TrackMixedFeature
) : PlayerBridge(binder, openFileFeature, playPositionFeature) {

    override fun start(
        binder: Binder,
        jogEvents: Observable<DeckEvent>,
        torvaToEvents: Observable<TorvaToAction>,
        beatAnalyticsEvents: Observable<TorvaToAnalyticsEvent>
    ) = with(binder) {
        // jogEvents is bound twice, here and for trackMixedFeature below, so each jog event is
        // delivered to both features on separate connections.
        bind(jogEvents to scratchFeature using {
            when (it) {
                DeckEvent.ResetEvent -> {
                    // The cast requires the open-file feature's state to be an OpenFileState; any
                    // other state type throws ClassCastException here.
                    val isFileOpened = (openFileFeature.state as OpenFileState).opened
                    if (isFileOpened) {
                        deckAnalytics.analyst.logEvent(
                            "playscreen_touch_jog",
                            deckAnalytics.buildSyncParams(player, null)
                        )
                    }
                    // The jog touch is logged only when a file is open, but the scratch still
                    // starts either way.
                    ScratchEvent.ScratchStart
                }
                is DeckEvent.Rotate -> ScratchEvent.ScratchRate(it.playbackRate)
                DeckEvent.ClearEvent -> ScratchEvent.ScratchStop
            }
        })
        bind(torvaToEvents to torvaToFeature)
        bind(beatAnalyticsEvents to TorvaToTapLogger(this@PlayScreenBinder))
        bind(jogEvents to trackMixedFeature using {
            // A null result drops the event, so reset and rotate events never reach
            // trackMixedFeature. Only the release of the jog counts as a mix change.
            if (it == DeckEvent.ClearEvent) TrackMixedAction.MixWasChangedAction else null
        })
    }
}
