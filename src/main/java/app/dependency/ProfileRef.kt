/*
 * Names NotificationLogger as i0's type argument; CreateDestroyFactory passes it to TT.
 */
package app.dependency

import app.notifications.logging.NotificationLogger
import r.a.a.i0

class ProfileRef : i0<NotificationLogger>()
