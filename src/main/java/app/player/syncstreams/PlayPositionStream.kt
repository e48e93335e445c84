/*
 * Merges news from SetPlayPositionFeature and TorvaToFeature. Each item passes through
 * OpenStateFilter or ReadyFilter, which may emit zero or more items per news, then through
 * ResumeMapper for this player. No repeat filter is applied, so identical news yields identical
 * actions.
 */
package app.player.syncstreams

import app.track.model2.MixerSource
import player.feature.actions.SetPlayPositionFeature
import app.torvato.TorvaToFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class PlayPositionStream(
    player: MixerSource,
    setPlayPositionFeature: SetPlayPositionFeature,
    torvaToFeature: TorvaToFeature
) : ObservableSource<DjPlayerAction> {

    private val observable = Observable.merge(listOf(
        Observable.wrap(setPlayPositionFeature.news)
            .flatMap(OpenStateFilter.INSTANCE),
        Observable.wrap(torvaToFeature.news)
            .flatMap(ReadyFilter.INSTANCE)))
        .map(ResumeMapper(player))

    override fun subscribe(observer: Observer<in DjPlayerAction>) {
        observable.subscribe(observer)
    }
}
