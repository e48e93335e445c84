package app.cyvivik.model

/**
 * Keeps only id, name and isFree from the pack response.
 */
data class CyviVikPack(
    val id: String,
    val name: String,
    val isFree: Boolean
)
