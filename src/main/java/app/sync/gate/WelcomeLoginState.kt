/*
 * Holds only the loading flag; its toString prints ShouldShowWelcomeLoginState.
 */
package app.sync.gate

data class WelcomeLoginState(val loading: Boolean = false) {
    override fun toString(): String = "ShouldShowWelcomeLoginState(loading=$loading)"
}
