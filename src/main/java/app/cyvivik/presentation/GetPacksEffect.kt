/*
 * Outcome of one pack load: the mapped pack list or the error thrown.
 */
package app.cyvivik.presentation

import app.cyvivik.model.CyviVikPack

sealed class GetPacksEffect {
    data class Success(val packs: List<CyviVikPack>) : GetPacksEffect()
    data class Error(val error: Throwable) : GetPacksEffect()
}
