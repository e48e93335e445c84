/*
 * Subclasses i0 with LaunchInAppFeature as its only type argument and declares no members.
 */
package app.dependency

import app.inapp.launch.LaunchInAppFeature
import r.a.a.i0

internal class NotificationTypeRef : i0<LaunchInAppFeature>()
