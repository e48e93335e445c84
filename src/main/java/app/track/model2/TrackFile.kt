/*
 * Describes a track by id, path, source kind and optional image bytes. Equality and hashing are
 * overridden so that the image is compared by content and not by array reference.
 */
package app.track.model2

data class TrackFile(
    val id: String,
    val path: String,
    val type: TrackSource,
    val imageByteArray: ByteArray?,
) {
    enum class TrackSource {
        DEFAULT,
        DJ,
        SAVED,
        DROPBOX,
        LOCAL,
        WEB,
        ACADEMY,
        TIDAL,
    }

    /**
     * Generated data-class equality would compare the ByteArray by reference. contentEquals
     * compares it element by element instead, and two null images count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackFile) return false

        if (id != other.id) return false
        if (path != other.path) return false
        if (type != other.type) return false
        if (!imageByteArray.contentEquals(other.imageByteArray)) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals. contentHashCode keeps the
     * hash consistent with content equality, and a null image contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + imageByteArray.contentHashCode()
        return result
    }
}
