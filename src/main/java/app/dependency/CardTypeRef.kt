/*
 * Subclasses i0 with LaunchConfigManagerAnalyticsFeature as its only type argument and declares no
 * members.
 */
package app.dependency

import app.launch.analytics.LaunchConfigManagerAnalyticsFeature
import r.a.a.i0

internal class CardTypeRef : i0<LaunchConfigManagerAnalyticsFeature>()
