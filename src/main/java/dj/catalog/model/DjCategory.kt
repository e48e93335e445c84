/*
 * A named list of tracks; @JvmField exposes both as plain Java fields.
 */
package dj.catalog.model

data class DjCategory(
    @JvmField
    val name: String,
    @JvmField
    val tracks: List<CynoMex>,
)
