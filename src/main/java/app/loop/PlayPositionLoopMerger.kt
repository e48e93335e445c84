/*
 * Derives loop actions from play-position changes by merging two streams. One fires on explicit
 * position updates from seeks; the other fires on any change of position or loop state. Each
 * subscribe builds a fresh chain, so every subscriber opens its own subscriptions to all four
 * sources.
 */
package app.loop

import app.torvato.TorvaToFeature
import app.deck.position.PositionFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import player.feature.actions.SetPlayPositionFeature

internal class PlayPositionLoopMerger(
    val setPlayPositionFeature: SetPlayPositionFeature,
    val torvaToFeature: TorvaToFeature,
    val getPlayPositionFeature: PositionFeature,
    val loopFeature: LoopFeature)
    :
    ObservableSource<LoopAction>
{
    override fun subscribe(observer: Observer<in LoopAction>) {
        val playPositionStateSource = Observable.merge(
            listOf(
                Observable.wrap(setPlayPositionFeature.news).flatMap(MapStateToStream.INSTANCE),
                Observable.wrap(torvaToFeature.news).flatMap(UnwrapResult.INSTANCE))) as Observable<Float>


        // Emits only when a position arrives, paired with the newest loop state, so positions
        // before the first loop state are dropped. Results passing IsFalse become WrapToggleAction
        // actions.
        val advanceWhenOutOfLoop = playPositionStateSource
                .withLatestFrom(Observable.wrap(loopFeature).distinctUntilChanged(), LoopAdvance.INSTANCE)

        val positionMinusInLoop =
            advanceWhenOutOfLoop
                .filter(IsFalse.INSTANCE)
                .map(WrapToggleAction.INSTANCE)

        // Fires once both sources have emitted. Duplicates are removed before IsTrue, so an action
        // is sent only when the combined result changes to a value IsTrue accepts.
        val jumpTogglePlay =
            Observable.combineLatest(
                Observable.wrap(getPlayPositionFeature).distinctUntilChanged(),
                Observable.wrap(loopFeature).distinctUntilChanged(),
                LoopStepFloat.INSTANCE)
            .distinctUntilChanged()
            .filter(IsTrue.INSTANCE)
            .map(WrapFlagAction.INSTANCE)


        (Observable.merge(positionMinusInLoop, jumpTogglePlay) as Observable<LoopAction>).subscribe(observer)
    }
}
