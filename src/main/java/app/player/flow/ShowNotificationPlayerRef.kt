package app.player.flow

import app.notification.state.ShowNotificationStore
import r.a.a.i0

/**
 * Its key fetches the store that says whether the player notification may show.
 */
class ShowNotificationPlayerRef : i0<ShowNotificationStore>()
