/*
 * Subclasses i0 with DjItNotificationDisplayer, keying its lookup in UnsubscribeHandlerBinding.
 */
package app.unsubscribe.events

import app.notification.di.DjItNotificationDisplayer
import r.a.a.i0

internal class NotificationDisplayerRef : i0<DjItNotificationDisplayer>()
