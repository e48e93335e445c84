/*
 * Pack record for the presentation layer, with a flag marking free packs.
 */
package app.cyvivik.model

data class CyviVikPack(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val isFree: Boolean
)
