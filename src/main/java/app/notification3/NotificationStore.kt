/*
 * Keeps notification rows behind the NotificationDataRepository interface. Each write method hands
 * one of the Runnable tasks to database.runInTransaction, so the task's read of the row and its
 * write back happen in one transaction. The tasks reach the DAO through this store's public
 * notificationDao field. Reads go to the DAO directly, with no transaction.
 */
package app.notification3

import app.notification.NotificationData
import app.notification.NotificationType
import app.notification.data.NotificationDataRepository
import data.db.notification.NotificationDao
import u.w.j
import java.util.concurrent.TimeUnit

class NotificationStore(
    val database: j,
    val notificationDao: NotificationDao
) : NotificationDataRepository {

    override fun updateNotificationData(notificationData: NotificationData) {
        database.runInTransaction(UpsertNotificationTask(this, notificationData))
    }

    override fun markScheduled(type: NotificationType, scheduledTimeMillis: Long) {
        database.runInTransaction(SetScheduledTimeTask(this, type, scheduledTimeMillis))
    }

    override fun deleteNotificationData(type: NotificationType) {
        database.runInTransaction(ClearNeedUpdateTask(this, type))
    }

    override fun resetNotification(type: NotificationType) {
        database.runInTransaction(MarkShownTask(this, type))
    }

    /**
     * Returns null when there is no row or when NotificationType.fromId cannot map the stored id;
     * TimeUnit.valueOf throws IllegalArgumentException if the stored unit string is not a TimeUnit
     * constant name.
     */
    override fun getNotificationInfo(type: NotificationType) =
        notificationDao[type.typeId]?.let {
            NotificationType.fromId(it.id)?.let { id ->
                NotificationData(
                    id,
                    it.title,
                    it.subTitle,
                    it.body,
                    it.delay,
                    TimeUnit.valueOf(it.timeUnit),
                    it.enabled,
                    it.scheduledTimeMillisec,
                    it.wasShown,
                    it.needUpdate
                )
            }
        }

    override fun cancelScheduledNotification(type: NotificationType) {
        database.runInTransaction(CancelScheduleTask(this, type))
    }

    /**
     * Each stored id is converted with toInt, and ids that fromId cannot map are dropped rather
     * than failing.
     */
    override fun getScheduledNotificationIds() =
        notificationDao.getScheduledIds().mapNotNull { NotificationType.fromId(it.toInt()) }
}
