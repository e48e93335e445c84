/*
 * Defines the two effects: Loading resets the flag, and Loaded carries each observed value.
 */
package app.inapp.webinfo

sealed class GetWebInfoUpdatedEffect {
    object Loading : GetWebInfoUpdatedEffect()
    data class Loaded(val updated: Boolean) : GetWebInfoUpdatedEffect()
}
