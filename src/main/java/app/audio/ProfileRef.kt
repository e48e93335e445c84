/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as ShowNotificationStore.
 */
package app.audio

import app.notification.state.ShowNotificationStore
import r.a.a.i0

val ProfileRef = object : i0<ShowNotificationStore>() {}
