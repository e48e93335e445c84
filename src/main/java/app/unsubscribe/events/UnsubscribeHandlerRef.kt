/*
 * Subclasses i0 with UnsubscribeHandler, passed as the built type for the Reporter binding.
 */
package app.unsubscribe.events

import r.a.a.i0

internal class UnsubscribeHandlerRef : i0<UnsubscribeHandler>()
