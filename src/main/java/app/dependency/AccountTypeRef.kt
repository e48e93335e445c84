/*
 * Subclasses i0 with CancelNotificationDependencies, which is the created type of the
 * CreateDestroyFactory binding.
 */
package app.dependency

import app.notification.actions.CancelNotificationDependencies
import r.a.a.i0

internal class AccountTypeRef : i0<CancelNotificationDependencies>()
