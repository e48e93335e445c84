/*
 * Passes `d` a default ShowNotificationPlayerState, whose show flag is true, and implements
 * ShowNotificationStore.
 */
package app.notification.state

import s.f.a.j.d

class ShowNotificationStoreImpl: d<ShowNotificationPlayerState>(ShowNotificationPlayerState()), ShowNotificationStore
