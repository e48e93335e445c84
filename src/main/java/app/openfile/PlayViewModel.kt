/*
 * Immutable model for the play button, holding whether play is possible and whether it is
 * currently playing.
 */
package app.openfile

data class PlayViewModel(
    val canPlay: Boolean,
    val playing: Boolean
)
