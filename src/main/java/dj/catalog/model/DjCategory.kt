package dj.catalog.model

/**
 * As a data class, equality compares the name and the whole track list.
 */
data class DjCategory(
    val name: String,
    val tracks: List<CynoMex>,
)
