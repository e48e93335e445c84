/*
 * Connects the manual loop screen's views to the loop and play-position features through the
 * Binder it is given. bindInputs makes three connections: loop state mapped to a
 * LoopManualViewModel, the In flag from LoopInEnabledSource, and the Out flag from
 * LoopOutEnabledSource, which also reads position state. Each connection lives and stops with that
 * Binder's lifecycle.
 */
package app.loop.controls

import app.deck.position.PositionFeature
import app.loop.LoopFeature
import app.loop.LoopSize
import app.loop.LoopType
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

abstract class LoopManualBinder(
    private val binder: Binder,
    private val loopFeature: LoopFeature,
    private val getPlayPositionFeature: PositionFeature
) {
    open fun bindInputs(
        loopView: Consumer<LoopManualViewModel>,
        canInView: Consumer<Boolean>,
        canOutView: Consumer<Boolean>,
        events: ObservableSource<LoopManualEvent>
    ) {
        binder.bind(
            Pair(loopFeature, loopView) using { state ->
                val loop = state.getLoop(LoopType.MANUAL)
                // A single beat stays as is, other counts are rounded down to an even number
                val loopBeats = loop.beats?.let {
                    if (it == 1) {
                        1
                    } else {
                        // Integer division drops the odd beat: 7 becomes 6, 2 stays 2, 0 stays 0,
                        // and a null count stays null.
                        it / 2 * 2
                    }
                }

                val max = LoopSize.values().last()
                // Growing is blocked at the largest LoopSize, once the beat count reaches that
                // size's beats (a null count is taken as 0), or while the loop end sits exactly at
                // 1.
                val canIncSize =
                    loop.size != max && (loop.beats ?: 0) < max.beats && loop.end != 1f
                // A null size differs from the first value, so shrinking stays allowed when the
                // size is unknown.
                val canDecSize = loop.size != LoopSize.values().first()

                LoopManualViewModel(
                    loop.start != null,
                    loop.end != null,
                    loop.size,
                    loopBeats,
                    canIncSize,
                    canDecSize
                )
            }
        )
        binder.bind(
            Pair(
                LoopInEnabledSource(
                    loopFeature
                ), canInView
            )
        )
        binder.bind(
            Pair(
                LoopOutEnabledSource(
                    loopFeature,
                    getPlayPositionFeature
                ), canOutView
            )
        )
    }

}
