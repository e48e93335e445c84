/*
 * Builds an Event from a raw identifier and data string with the bus's factoryMethod, then emits
 * it to the given channel.
 */
package app.bus

import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.flow.MutableSharedFlow

internal suspend fun <T> ScriptEventBus<T>.postUpdate(identifier: String, data: String, channel: MutableSharedFlow<Event>) {
    val parsedEvent = factoryMethod(identifier, data)
    if (parsedEvent is Event.InvalidEvent) {
        // Invalid events are only logged at debug level and never emitted.
        HyprMXLog.d("""
                Unknown parsing event:
                  identifier: $identifier
                  data:  $data
                  message:  ${parsedEvent.error}
              """)
    } else {
        channel.emit(parsedEvent)
    }
}
