/*
 * Events the feature publishes; position refreshes are the only kind.
 */
package app.torvato

sealed class TorvaToEvent {
    data class RefreshPositionEvent(@JvmField val positionPercent: Float) : TorvaToEvent()
}
