/*
 * Sample record that locates its audio bytes by file path, offset and length.
 */
package app.cyvivik.model

data class CyviVik(
    val id: Int,
    @JvmField val name: String,
    @JvmField val type: SampleType,
    val filePath: String,
    val fileOffset: Int,
    val fileLength: Int
)
