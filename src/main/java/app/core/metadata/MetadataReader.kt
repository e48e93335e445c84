/*
 * Declares a reader that pulls selected tags from the file at a path. Each read flag requests one
 * field of the Success result. A field that was not requested, or was not found, can be null.
 * Failures can come back as an Error holding the Throwable, or be thrown as IOException.
 */
package app.core.metadata

import java.io.IOException

interface MetadataReader {

    sealed class MetadataResult {
        data class Success(
            val title: String?,
            val artist: String?,
            val lengthSec: Float?,
            val image: ByteArray?,
            val bpm: Float?,
            val genre: String?
        ) : MetadataResult() {
            /**
             * The generated data-class equals would compare the ByteArray by reference. Here
             * images are compared by content.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false

                if (title != other.title) return false
                if (artist != other.artist) return false
                if (lengthSec != other.lengthSec) return false
                // Two null images count as equal. A null image and a non-null one do not.
                if (image != null) {
                    if (other.image == null) return false
                    if (!image.contentEquals(other.image)) return false
                } else if (other.image != null) return false
                if (bpm != other.bpm) return false
                if (genre != other.genre) return false

                return true
            }

            /**
             * Matches equals by hashing the image contents. For example, title "a" gives 97, and
             * each later field adds to 31 times the running value.
             */
            override fun hashCode(): Int {
                var result = title?.hashCode() ?: 0
                result = 31 * result + (artist?.hashCode() ?: 0)
                result = 31 * result + (lengthSec?.hashCode() ?: 0)
                result = 31 * result + (image?.contentHashCode() ?: 0)
                result = 31 * result + (bpm?.hashCode() ?: 0)
                result = 31 * result + (genre?.hashCode() ?: 0)
                return result
            }
        }

        /**
         * Wraps the failure instead of throwing it, so callers handle it as a normal result.
         */
        data class Error(val error: Throwable) : MetadataResult()
    }

    /**
     * Declares the checked IOException for Java callers, alongside the Error result.
     */
    @Throws(IOException::class)
    fun readMetadata(
        filePath: String,
        readTitle: Boolean,
        readArtist: Boolean,
        readLength: Boolean,
        readImage: Boolean,
        readBpm: Boolean,
        readGenre: Boolean
    ): MetadataResult
}
