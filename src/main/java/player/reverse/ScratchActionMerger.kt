/*
 * Builds scratch events from three inputs. The latest values of the playback-rate, reverse and
 * play features are joined by RateCombiner, and consecutive equal results are dropped. Each value
 * that remains goes through FloatToRateMapper before it reaches subscribers.
 */
package player.reverse

import app.effects.toggle.ToggleEffect
import app.player.play.PlayFeature
import app.player.rate.PlaybackRateFeature
import x.a.q
import x.a.t_2
import x.a.u_2

internal class ScratchActionMerger(
    playbackRateFeature: PlaybackRateFeature,
    reverseFeature: ToggleEffect,
    playFeature: PlayFeature
) : io.reactivex.ObservableSource<ScratchEvent> {

    private val states = q
        .combineLatest(
            playbackRateFeature,
            reverseFeature,
            playFeature, RateCombiner.INSTANCE
        )
        .distinctUntilChanged()
        .map(FloatToRateMapper.INSTANCE)

    override fun subscribe(observer: u_2<in ScratchEvent>) {
        states.subscribe(observer)
    }
}
