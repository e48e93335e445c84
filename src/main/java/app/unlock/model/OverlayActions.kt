package app.unlock.model

/**
 * What an unlock shows over the screen: a spinner while the ad loads, and the two failure notices.
 */
interface OverlayActions {
    fun addSpinner()

    fun removeSpinner()

    fun showConnectionError()

    fun showAdNotAvailable()
}
