/*
 * Locates a sample stored inside a file by an offset and a length.
 */
package app.track.model2

data class SampleFile(val path: String, val fileOffset: Int, val fileLength: Int)
