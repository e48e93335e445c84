/*
 * Fixes i0's type argument to SettingsTracker in an empty subclass.
 */
package app.analytics6

import app.analytics.settings.SettingsTracker
import r.a.a.i0

class SettingsTrackerRef : i0<SettingsTracker>()
