package s.a.h.k1.j.fader

/**
 * What the crossfader's view reports besides its crossfade wishes: a touch on the fader, marked
 * when the tutorial made it.
 */
sealed class FaderEvent {
    data class TouchEvent(@JvmField val isTutorial: Boolean) : FaderEvent()
}
