package app.notification3

import data.db.notification.NotificationDao
import r.a.a.a_2
import r.a.a.r0.p
import u.w.j

object NotificationStoreFactory : (p<*>) -> NotificationStore {

    /**
     * Both lookups are cast to non-null types, so a missing or mismatched binding fails here.
     */
    override fun invoke(p1: p<*>): NotificationStore {
        val database = p1.c().b(a_2.a(DatabaseToken().a), null) as j
        val notificationDao = p1.c().b(a_2.a(NotificationDaoToken().a), null) as NotificationDao
        return NotificationStore(database, notificationDao)
    }
}
