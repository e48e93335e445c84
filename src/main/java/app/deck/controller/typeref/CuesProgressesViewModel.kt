/*
 * Main cue position plus one position per tab, as CueStatesCombiner builds it.
 */
package app.deck.controller.typeref

import app.cues2.CueTab

data class CuesProgressesViewModel(
    val cueProgress: Float?,
    val cuesTabsProgresses: Map<CueTab, Float?>
)
