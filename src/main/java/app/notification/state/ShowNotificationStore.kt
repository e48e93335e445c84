/*
 * Binds `a_2` to ShowNotificationPlayerState for both of its type parameters.
 */
package app.notification.state

import s.f.a.h.a_2

interface ShowNotificationStore: a_2<ShowNotificationPlayerState, ShowNotificationPlayerState>
