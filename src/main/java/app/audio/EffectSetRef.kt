/*
 * Member-less internal subclass of i0 that fixes its type argument to ShowNotificationStoreImpl.
 */
package app.audio

import app.notification.state.ShowNotificationStoreImpl
import r.a.a.i0

internal class EffectSetRef : i0<ShowNotificationStoreImpl>()
