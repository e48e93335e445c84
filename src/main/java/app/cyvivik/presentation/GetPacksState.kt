package app.cyvivik.presentation

import app.cyvivik.model.CyviVikPack

/**
 * Starts out loading with no packs. packs becomes non-null only after a successful load.
 */
data class GetPacksState(
    val loading: Boolean = true,
    val packs: List<CyviVikPack>? = null
)
