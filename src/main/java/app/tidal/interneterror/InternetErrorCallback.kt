/*
 * Host contract that both error fragments locate in onAttach and call from their error text.
 */
package app.tidal.interneterror

interface InternetErrorCallback {
    fun onSwitchDjTracks()
}
