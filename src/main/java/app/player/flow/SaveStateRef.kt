/*
 * Subclass of i0 whose type argument is ShowNotificationStore, from app.notification.state.
 */
package app.player.flow

import app.notification.state.ShowNotificationStore
import r.a.a.i0

class SaveStateRef : i0<ShowNotificationStore>()
