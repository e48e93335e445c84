/*
 * Empty class with PopupEventTracker as its type argument; it adds no members or state.
 */
package app.analytics6

import r.a.a.i0

class PopupEventTrackerRef : i0<PopupEventTracker>()
