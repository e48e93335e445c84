/*
 * Fixes i0's type argument to ScreenType for AddTrackFactory's event-source lookup.
 */
package app.addtrack.news.ui

import app.track.model2.ScreenType
import r.a.a.i0

class ControllerTypeToken : i0<ScreenType>()
