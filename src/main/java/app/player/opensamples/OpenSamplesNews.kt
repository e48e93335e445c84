/*
 * One-off failure notice, published only when loading a pack fails.
 */
package app.player.opensamples

sealed class OpenSamplesNews {

    data class Error(
            val error: Throwable
    ) : OpenSamplesNews()
}
