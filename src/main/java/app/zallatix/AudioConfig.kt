/*
 * Exposes sample rate and buffer size as read-only integers.
 */
package app.zallatix

interface AudioConfig {
    val sampleRate: Int
    val bufferSize: Int
}
