/*
 * Click event from the equalizer button, carrying whether the equalizer should open.
 */
package app.openfile

sealed class EqEvent {
    data class Click(val openEq: Boolean) : EqEvent()
}
