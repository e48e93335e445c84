/*
 * Declares an empty i0 subclass typed with ScreenType, distinct from A, B and C.
 */
package app.syroria.di

import r.a.a.i0

import app.track.model2.ScreenType

class PreviewModeTokenD : i0<ScreenType>()
