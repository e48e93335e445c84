/*
 * Cue store effects; SepPosition carries the stored cue position percent.
 */
package app.dj.cue

sealed class CueEffect{
    data class SepPosition(@JvmField val positionPercent: Float): CueEffect()
}
