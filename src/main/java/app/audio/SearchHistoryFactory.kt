/*
 * Returns a newly constructed ShowNotificationStoreImpl without reading anything from dkodein.
 */
package app.audio

import app.notification.state.ShowNotificationStoreImpl
import r.a.a.r0.p

val SearchHistoryFactory: p.() -> ShowNotificationStoreImpl =
    {
        ShowNotificationStoreImpl()
    }
