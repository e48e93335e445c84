/*
 * Wrapped in TT, it keys the DI lookup of PopupEventTracker.
 */
package academy.selectedtopic

import app.analytics6.PopupEventTracker
import r.a.a.i0

class AcademyAnalyticsRef: i0<PopupEventTracker>()
