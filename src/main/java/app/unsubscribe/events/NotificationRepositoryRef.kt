/*
 * Subclasses i0 with NotificationDataRepository, keying its lookup in UnsubscribeHandlerBinding.
 */
package app.unsubscribe.events

import app.notification.data.NotificationDataRepository
import r.a.a.i0

internal class NotificationRepositoryRef : i0<NotificationDataRepository>()
