/*
 * Error news carrying the Throwable of a failed samples load; EventMapper emits it.
 */
package app.dj.samples

sealed class GetSamplesNews {

    data class Error(val error: Throwable) : GetSamplesNews()
}
