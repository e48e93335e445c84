/*
 * Beatgrid start and beat positions that BeatgridStateMapper fills from bpm info.
 */
package app.deck.controller.typeref

data class BeatgridViewModel(
    val startProgress: Float,
    val beatProgress: Float
)
