/*
 * Builds a NotificationStore by fetching the database and the NotificationDao from p1.dkodein
 * under the DatabaseToken and NotificationDaoToken keys and casting each result;
 * notificationDataModule passes this factory to its binding.
 */
package app.notification3

import org.kodein.di.TT
import data.db.notification.NotificationDao
import r.a.a.r0.p
import u.w.j

object NotificationStoreFactory : (p) -> NotificationStore {

    override fun invoke(p1: p): NotificationStore {
        val database = p1.dkodein.Instance(TT(DatabaseToken()), null) as j
        val notificationDao = p1.dkodein.Instance(TT(NotificationDaoToken()), null) as NotificationDao
        return NotificationStore(database, notificationDao)
    }
}
