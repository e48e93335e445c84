/*
 * Wrapped in TT, it keys the DI lookup of ShowNotificationStore.
 */
package academy.selectedtopic

import app.notification.state.ShowNotificationStore
import r.a.a.i0

class ShouldShowNotificationPlayerFeatureRef: i0<ShowNotificationStore>()
