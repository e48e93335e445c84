/*
 * Keys the PopupEventTracker the fragment uses to record failed-popup clicks.
 */
package academy.practice.failure

import app.analytics6.PopupEventTracker as AcademyAnalytics
import r.a.a.i0

class EventSinkTypeRef : i0<AcademyAnalytics>()
