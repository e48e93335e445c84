/*
 * Declares an empty i0 subclass typed with ScreenType, distinct from A, C and D.
 */
package app.syroria.di

import r.a.a.i0

import app.track.model2.ScreenType

class PreviewModeTokenB : i0<ScreenType>()
