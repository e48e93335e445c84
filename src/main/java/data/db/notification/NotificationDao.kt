package data.db.notification

import app.database.BaseDao
import com.dradario.djit.data.db.notification.NotificationEntity

/**
 * The local notifications, one row per notification type id; NotificationDaoImpl holds the
 * queries.
 */
abstract class NotificationDao : BaseDao<NotificationEntity>() {

    abstract operator fun get(id: Int): NotificationEntity?

    /**
     * The ids of the rows that have a scheduled time.
     */
    abstract fun getScheduledIds(): List<Int>
}
