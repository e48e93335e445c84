/*
 * Empty subclass of i0 over NotificationDao, passed to TT as the key when the factory looks up the
 * DAO.
 */
package app.notification3

import data.db.notification.NotificationDao
import r.a.a.i0

class NotificationDaoToken : i0<NotificationDao>()
