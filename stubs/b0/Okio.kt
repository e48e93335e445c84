// Minified names of Okio (okio) that the Kotlin files import.
package b0

typealias f = okio.BufferedSink
