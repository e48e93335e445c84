package d.a.a.q.t

/**
 * An encoder that writes the audio file at inPath to outPath with the given tags; the result is
 * the encoder's status, 0 when the output is written.
 */
interface c {
    fun a(
        inPath: String,
        outPath: String,
        title: String?,
        year: String?,
        author: String?,
        genre: String?,
        comment: String?
    ): Int
}
