/*
 * Turns one array of latest cue states into a CuesProgressesViewModel holding the main cue's
 * position and each tab's position. The array layout is set by CuesProgressesSource, so the map
 * given here must be the same one used there, or the index of the main state will be off.
 */
package app.deck.controller.typeref

import app.dj.cue.CueState
import app.dj.cue.CueStore
import app.cues2.CueTab

class CueStatesCombiner(
    private val cuesTabsFeatures: Map<CueTab, CueStore>
) : io.reactivex.functions.Function<Array<Any?>, CuesProgressesViewModel> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(states: Array<Any?>): CuesProgressesViewModel {
        // The last state comes from the main cue feature, the ones before it are (tab, state) pairs
        val cueState = states[cuesTabsFeatures.size] as CueState
        val cueProgress = cueState.positionPercent

        // The end index is exclusive, so with two tabs this keeps indices 0 and 1 and leaves out
        // the main state at index 2.
        val tabsStates = states.copyOfRange(0, cuesTabsFeatures.size)

        val cuesTabsProgresses = tabsStates.map {
            val pair = it as Pair<CueTab, CueState>
            pair.first to pair.second.positionPercent
        }.toMap()

        return CuesProgressesViewModel(
            cueProgress = cueProgress,
            cuesTabsProgresses = cuesTabsProgresses
        )
    }
}
