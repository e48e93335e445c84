/*
 * Single flag for the play button, false by default, telling whether it is playing.
 */
package playbutton

data class PlayButtonState(
    @JvmField val playing: Boolean = false
)
