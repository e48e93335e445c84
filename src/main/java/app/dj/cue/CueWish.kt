/*
 * Cue store wishes; a bare SetCue() carries a null position, which clears the stored cue.
 */
package app.dj.cue

sealed class CueWish{
    data class SetCanCue(val canCue: Boolean): CueWish()
    data class SetCue(val positionPercent: Float? = null, val inBeat: Boolean = true): CueWish()
    object SeparatorSeek : CueWish()
    object CueRelease : CueWish()
    object CuePress : CueWish()


}
