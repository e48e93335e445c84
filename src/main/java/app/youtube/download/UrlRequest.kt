/*
 * Holds a one-element URL list and an ordered header set that starts empty.
 */
package app.youtube.download

class UrlRequest(url: String) {
    val urls: List<String> = listOf(url)
    val requestHeaders = OrderedHeaders()
}
