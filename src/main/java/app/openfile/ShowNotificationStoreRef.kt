package app.openfile

import app.notification.state.ShowNotificationStore
import r.a.a.i0

/**
 * Its key fetches the ShowNotificationStore that only the deck presenter receives.
 */
class ShowNotificationStoreRef : i0<ShowNotificationStore>()
