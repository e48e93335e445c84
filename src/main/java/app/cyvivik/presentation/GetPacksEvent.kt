/*
 * One-off notifications from the feature; its single case carries a load failure.
 */
package app.cyvivik.presentation

sealed class GetPacksEvent {
    data class Error(val error: Throwable) : GetPacksEvent()
}
