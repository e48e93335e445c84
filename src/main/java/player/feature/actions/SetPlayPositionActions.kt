package player.feature.actions

import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * Position requests of one deck: a cue's position, back to the start when playback ends, and the
 * beatgrid start of a newly opened track while the deck is still at its start.
 */
class SetPlayPositionActions(
    cuesFeatures: List<CueStore>,
    playFeature: PlayFeature,
    openFileFeature: PlayerEventSource,
    getPlayPositionFeature: PositionFeature,
) : ObservableSource<SetPlayPositionAction> {

    private val actions: Observable<SetPlayPositionAction> = Observable.merge(
        cuesFeatures.map { Observable.wrap(it.news).map(FeatureToAction.INSTANCE) } +
            Observable.wrap(playFeature.news).map(ResetPositionMapper.INSTANCE) +
            Observable.wrap(openFileFeature).map(PositionExtractor.INSTANCE).distinctUntilChanged()
                .flatMap(SeekPositionMapper(getPlayPositionFeature))
    ).cast(SetPlayPositionAction::class.java)

    override fun subscribe(observer: Observer<in SetPlayPositionAction>) {
        actions.subscribe(observer)
    }
}
