/*
 * Empty subclass of i0 over NotificationDataRepository; its TT is the key bound in
 * notificationDataModule.
 */
package app.notification3

import app.notification.data.NotificationDataRepository
import r.a.a.i0

class NotificationRepositoryToken : i0<NotificationDataRepository>()
