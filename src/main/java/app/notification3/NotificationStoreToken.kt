/*
 * Empty subclass of i0 over NotificationStore, used as a key in notificationDataModule's binding.
 */
package app.notification3

import r.a.a.i0

class NotificationStoreToken : i0<NotificationStore>()
