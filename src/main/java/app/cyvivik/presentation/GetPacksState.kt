/*
 * Packs screen state; it starts as loading with no packs yet.
 */
package app.cyvivik.presentation

import app.cyvivik.model.CyviVikPack

data class GetPacksState(
    @JvmField val loading: Boolean = true,
    @JvmField val packs: List<CyviVikPack>? = null
)
