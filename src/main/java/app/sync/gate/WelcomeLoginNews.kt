/*
 * One-off events: Show carries whether welcome login should be displayed.
 */
package app.sync.gate

sealed class WelcomeLoginNews {

    data class Show(val shouldShow: Boolean) : WelcomeLoginNews() {
        override fun toString(): String = "Success(shouldShow=$shouldShow)"
    }
}
