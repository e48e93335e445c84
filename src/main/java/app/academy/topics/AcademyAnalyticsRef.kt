/*
 * Wrapped in TT as the key the dependencies factory uses to resolve the analytics tracker.
 */
package app.academy.topics

import app.analytics6.PopupEventTracker as AcademyAnalytics
import r.a.a.i0

class AcademyAnalyticsRef : i0<AcademyAnalytics>()
