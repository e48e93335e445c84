/*
 * Extends the base mini-waveform presenter so that a click on the mini waveform both seeks and
 * flags a mix change. bindViews first lets the base class wire its views and sources. It then
 * subscribes the same event stream to two more features through the shared binder. Each Click
 * therefore fans out into a SetPositionPercent action for the play-position feature and a
 * MixWasChangedAction for the track-mixed feature.
 */
package app.addtrack.news

import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import app.player.event.PlayerEventSource as OpenFileFeature
import app.deck.position.PositionFeature as GetPlayPositionFeature
import player.feature.actions.SetPlayPositionAction
import player.feature.actions.SetPlayPositionFeature
import app.dradelix.TrackMixedAction
import app.dradelix.TrackMixedFeature
import app.mixer.miniwaveform.BaseMiniWaveformPresenter
import app.mixer.miniwaveform.MetaInfoViewModel
import app.mixer.miniwaveform.MiniWaveformEvent
import app.mixer.miniwaveform.MiniWaveformViewModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

class MiniWaveformPresenter(
    private val binder: Binder,
    private val setPlayPositionFeature: SetPlayPositionFeature,
    openFileFeature: OpenFileFeature,
    playPositionFeature: GetPlayPositionFeature,
    private val trackMixedFeature: TrackMixedFeature
) : BaseMiniWaveformPresenter(binder, openFileFeature, playPositionFeature) {

    override fun bindViews(
        miniWaveformView: Consumer<MiniWaveformViewModel>,
        progressView: Consumer<Float>,
        metaInfoView: Consumer<MetaInfoViewModel>,
        timeRemainSecView: Consumer<Long>,
        trackEndingView: Consumer<Boolean>,
        miniWaveformEvents: ObservableSource<MiniWaveformEvent>
    ) {
        super.bindViews(
            miniWaveformView,
            progressView,
            metaInfoView,
            timeRemainSecView,
            trackEndingView,
            miniWaveformEvents
        )
        // The click's progress passes through unchanged: a Click with progress 0.25 becomes
        // SetPositionPercent(0.25).
        binder.bind(
            miniWaveformEvents to setPlayPositionFeature using { event ->
                when (event) {
                    is MiniWaveformEvent.Click -> SetPlayPositionAction.SetPositionPercent(event.progress)
                }
            }
        )

        // Every click is reported as a mix change, wherever on the waveform it lands.
        binder.bind(
            miniWaveformEvents to trackMixedFeature using { event ->
                when (event) {
                    is MiniWaveformEvent.Click -> TrackMixedAction.MixWasChangedAction
                }
            }
        )
    }

}
