/*
 * Exposes one read-only file name for implementers to supply.
 */
package app.zallatix

interface AudioFileNameProvider {
    val fileName: String
}
